// Stand-in for DragEvent.DragDelta (minified name)
package q;

/** a = the drag amount (packed Offset). */
public final class t_2 implements i_2 {
    public final long a;

    public t_2(long delta) {
        this.a = delta;
    }
}
