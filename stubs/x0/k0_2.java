// Stand-in for androidx.compose.ui.node.PointerInputModifierNode (minified name)
package x0;

public interface k0_2 extends m_2 {
    /** onCancelPointerInput(). */
    void Z();

    /** onPointerEvent(event, pass, bounds). */
    void j0(r0.g_2 event, r0.h_2 pass, long bounds);
}
