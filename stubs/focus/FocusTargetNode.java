// Stand-in for androidx.compose.ui.focus.FocusTargetNode (readable alias under a renamed package)
package focus;

import modifier.ModifierNode;

/** A node that can take focus: focusState; canFocus = its focus properties allow focus. */
public class FocusTargetNode extends ModifierNode {
    public FocusState focusState = FocusState.Inactive;
    public boolean canFocus = true;

    public FocusTargetNode() {
        this.kindSet = 1024;
        this.aggregateKindSet = 1024;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    /** Re-reads the focus properties: a focused node that may no longer take focus loses it. */
    public void invalidateFocus() {
        if (!canFocus && focusState.isFocused()) {
            focusState = FocusState.Inactive;
        }
    }
}
