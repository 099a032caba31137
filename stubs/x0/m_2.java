// Stand-in for androidx.compose.ui.node.DelegatableNode (minified name)
package x0;

/** A modifier node; the stand-in builds no node tree, so a node only knows itself (Z.p_2). */
public interface m_2 {
}
