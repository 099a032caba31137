// Stand-in for androidx.compose.ui.node.LayoutNode as a modifier holder (minified name)
package x0;

/** A layout node: Z(modifier) sets the modifier it composes with (the stand-in records it). */
public class D_2 {
    public Z.q_2 modifier;

    public void Z(Z.q_2 modifier) {
        this.modifier = modifier;
    }
}
