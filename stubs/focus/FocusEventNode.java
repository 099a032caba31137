// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (readable alias under a renamed package)
package focus;

/** A node told of focus changes below it (onFocusEvent). */
public interface FocusEventNode {
    void setFocusState(FocusState state);
}
