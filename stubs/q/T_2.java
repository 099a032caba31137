// Stand-in for the draggable node's no-op drag scope holder (minified name)
package q;

/** a = the scope used when no drag is running: dragBy does nothing there. */
public final class T_2 {
    public static final S_2 a = pixels -> { };

    private T_2() {
    }
}
