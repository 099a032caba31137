// Stand-in for androidx.compose.ui.node.LayoutModifierNode (minified name)
package x0;

public interface w_2 extends m_2 {
    /** measure(scope, measurable, constraints). */
    v0.I g(v0.J_2 scope, v0.G measurable, long constraints);
}
