// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: the owner's root focus node and its clear-focus callback
package androidx.compose.ui.focus;

import focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;

public final class FocusOwnerImpl {
    public final FocusTargetNode rootFocusNode = new FocusTargetNode();
    /** Clears focus from the owning view (AndroidComposeView.onClearFocusForOwner). */
    public final Function0<?> onClearFocusForOwner;

    public FocusOwnerImpl(Function0<?> onClearFocusForOwner) {
        this.onClearFocusForOwner = onClearFocusForOwner;
    }
}
