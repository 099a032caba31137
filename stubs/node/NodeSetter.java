// Stand-in for a ComposeUiNode property setter type (Function2<ComposeUiNode, T, Unit>; readable alias under a renamed package)
package node;

/** A node property setter (x0.h_2 implements it). */
public interface NodeSetter {
}
