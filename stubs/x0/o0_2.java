// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (minified name)
package x0;

public enum o0_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
