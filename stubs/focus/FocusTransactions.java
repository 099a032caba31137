// Stand-in for androidx.compose.ui.focus FocusEventModifierNodeKt/FocusTransactions (readable alias): focus state of event nodes
package focus;

import modifier.ModifierNode;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    /**
     * getFocusState() of an event node over several targets: Active/Captured if one target is, ActiveParent if one is
     * an active parent, Inactive otherwise (targets: the focus targets of its chain after it).
     */
    public static FocusState computeFocusState(FocusEventNode eventNode) {
        FocusState result = FocusState.Inactive;
        for (ModifierNode n = ((ModifierNode) eventNode).node.next; n != null; n = n.next) {
            if (!(n instanceof FocusTargetNode)) {
                continue;
            }
            FocusState state = ((FocusTargetNode) n).getFocusState();
            if (state == FocusState.Active || state == FocusState.Captured) {
                return state;
            }
            if (state == FocusState.ActiveParent) {
                result = FocusState.ActiveParent;
            }
        }
        return result;
    }

    /** refreshFocusEventNodes: tells the event nodes above the target (up to the next target) its new state. */
    public static void refreshFocus(FocusTargetNode target) {
        for (ModifierNode n = target.parent; n != null && !(n instanceof FocusTargetNode); n = n.parent) {
            if (n instanceof FocusEventNode) {
                FocusEventNode eventNode = (FocusEventNode) n;
                eventNode.setFocusState(computeFocusState(eventNode));
            }
        }
    }
}
