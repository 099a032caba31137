// Stand-in for the ComposeUiNode constructor type (Function0<ComposeUiNode>; readable alias under a renamed package)
package node;

/** The node factory handed to createNode (x0.i_2 implements it). */
public interface ComposeNodeConstructor {
}
