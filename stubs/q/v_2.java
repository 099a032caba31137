// Stand-in for DragEvent.DragStopped (minified name)
package q;

/** a = the velocity at the end of the drag (packed Velocity). */
public final class v_2 implements i_2 {
    public final long a;

    public v_2(long velocity) {
        this.a = velocity;
    }
}
