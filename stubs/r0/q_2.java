// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange as the drag callbacks receive it (minified name)
package r0;

/** One pointer's change handed to a drag callback with the drag amount; a() = consume(). */
public class q_2 {
    public final long position;
    private boolean consumed;

    public q_2(long position) {
        this.position = position;
    }

    /** consume(): marks the change used, so other handlers skip it. */
    public void a() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
