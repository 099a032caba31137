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

    /** traverseDescendants(node, block): the stand-in keeps no node tree, so there are no descendants to visit. */
    public static void z(m_2 node, Object block) {
    }
}
