// Stand-in for the default BringIntoViewParent (the view's own requestRectangleOnScreen; minified name)
package y;

/** The stand-in has no view per node and scrolls nothing: it asks for the bounds and hands back Unit. */
public final class j_2 implements a {
    public final x0.m_2 node;

    public j_2(x0.m_2 node) {
        this.node = node;
    }

    @Override
    public Object y(Object coordinates, kotlin.jvm.functions.Function0 bounds) {
        bounds.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
