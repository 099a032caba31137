// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (minified name): a pointer's change in one event
package r0;

/** id of the pointer, its position (packed Offset), whether it is down, its type (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
public final class k_2 {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final int type;

    public k_2(long id, long position, boolean pressed, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.type = type;
    }
}
