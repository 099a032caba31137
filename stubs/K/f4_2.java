// Stand-in for androidx.compose.material3.SnackbarHostState (minified name)
package K;

/** Holds the message a SnackbarHost shows; showing a new one replaces the current. */
public class f4_2 {
    private final standin.compose.Cell current = new standin.compose.Cell(null);

    public f4_2() {
    }

    public String currentMessage() {
        return (String) current.getValue();
    }

    /** Shows message (the stand-in does not wait for a dismissal). */
    public void show(String message) {
        current.setValue(message);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
