// Stand-in for androidx.compose.ui.Modifier.Node (minified name)
package Z;

/** d_2 = node (the node itself); p = isAttached (the stand-in attaches no nodes to a layout tree). */
public abstract class p_2 implements x0.m_2 {
    public p_2 d_2 = this;
    public boolean p;

    /** onReset(): a subclass hook when the node is reused; Modifier.Node itself does nothing then. */
    public void z0() {
    }
}
