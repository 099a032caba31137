// Stand-in for androidx.compose.ui.node.ComposeUiNode (minified name)
package x0;

/** c = ComposeUiNode.Companion (the code only touches it: x0.k_2.c.getClass()). */
public final class k_2 {
    public static final j_2 c = new j_2();
}
