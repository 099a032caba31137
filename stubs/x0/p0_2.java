// Stand-in for androidx.compose.ui.node.TraversableNode (minified name)
package x0;

/** A node found by traversals with the same key; B() = traverseKey. */
public interface p0_2 extends m_2 {
    Object B();
}
