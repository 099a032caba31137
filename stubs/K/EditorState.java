// Stand-in for androidx.compose.material3.SnackbarHostState (readable name; top of the chain K.f4_2 <- material.EditorState <- editor.EditorState <- this)
package K;

/** Holds the message a SnackbarHost shows; showing a new one replaces the current. */
public class EditorState {
    private final standin.compose.Cell current = new standin.compose.Cell(null);

    public EditorState() {
    }

    public String currentMessage() {
        return (String) current.getValue();
    }

    /** Shows message (the stand-in does not wait for a dismissal). */
    public void show(String message) {
        current.setValue(message);
    }

    /** showSnackbar(message) under the names the card and world-book jobs use. */
    public void report(String message) {
        show(message);
    }

    public void shareText(String message) {
        show(message);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
