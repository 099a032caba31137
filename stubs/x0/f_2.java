// Stand-in for androidx.compose.ui.node.DelegatableNodeKt and friends (node lookups; minified name)
package x0;

/**
 * The stand-in keeps no modifier-node tree: a node's coordinates are the node itself and a search of its
 * ancestors for a traversal key finds none.
 */
public final class f_2 {
    /** requireLayoutCoordinates(node). */
    public static Object u(m_2 node) {
        return node;
    }

    /** findNearestAncestor(node, key): no ancestors in the stand-in, so null. */
    public static Object j(m_2 node, Object key) {
        return null;
    }

    /** currentValueOf(node, local): no node tree, so the local's value in the running composition, else its default. */
    public static Object i(m_2 node, N.U0 local) {
        standin.compose.ComposerBase composer = standin.compose.ComposerBase.current();
        return composer != null ? local.current(composer) : local.defaultValue();
    }

    /** traverseDescendants(node, block): the stand-in keeps no node tree, so there are no descendants to visit. */
    public static void z(m_2 node, Object block) {
    }

    /** invalidateDraw(node): the stand-in draws nothing. */
    public static void n(m_2 node) {
    }

    /** A node's invalidation after its pressed state flipped: nothing is drawn or measured in the stand-in. */
    public static void o(m_2 node) {
    }
}
