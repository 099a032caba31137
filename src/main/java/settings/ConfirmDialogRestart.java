/*
 * Recomposes one of two confirmation dialogs when the composition restarts it, passing on the
 * stored dismiss and confirm callbacks together with change flags derived from the stored ones.
 */
package settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import guide.ComposeHelpers;
import kotlin.Unit;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of the confirmation dialogs: variant 1 recomposes ConfirmDialog, 0 DestructiveConfirmDialog, with the same arguments. */
public final class ConfirmDialogRestart implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;
    public final int variant;

    public ConfirmDialogRestart(Function0 onDismiss, Function0 onConfirm, int changed, int variant) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before BitMask.changedFlags turns them into the
        // flags the dialog receives.
        int flags = BitMask.changedFlags(changed | 1);
        // Only variant 1 gives ConfirmDialog; every other value gives DestructiveConfirmDialog.
        if (variant == 1) {
            ComposeHelpers.ConfirmDialog(onDismiss, onConfirm, (UiComposer) composer, flags);
        } else {
            ComposeHelpers.DestructiveConfirmDialog(onDismiss, onConfirm, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
