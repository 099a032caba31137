// Stand-in for an R8-merged kotlin Function1 (minified name); kind 13 = DragAndDropNode.onMoved's traversal visitor
package B;

public final class o_2 implements I2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 13 (found = J2.v_2, the parent node, the drag event B.r0_2): the first descendant drag node whose bounds hold the
     * event's position becomes found.d and ends the walk; others let it go on.
     */
    @Override
    public Object i(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("B.o_2 kind " + kind);
        }
        Object child = value;
        android.view.DragEvent event = (android.view.DragEvent) ((r0_2) third).d_2;
        if (U1.C_2.W(child, W.c_2.d(event.getX(), event.getY()))) {
            ((J2.v_2) first).d = child;
            return x0.o0_2.CancelTraversal;
        }
        return x0.o0_2.ContinueTraversal;
    }
}
