package settings;

import functions.Callback;
import functions.Callback2;
import functions.Transform;
import guide.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of ComposeHelpers.CharacterPicker: recomposes it with the same arguments. */
public final class CharacterPickerRestart implements Callback2 {
    public final List candidates;
    public final List current;
    public final String mainId;
    public final Transform onApply;
    public final Callback onDismiss;
    public final int changed;

    public CharacterPickerRestart(List candidates, List current, String mainId, Transform onApply, Callback onDismiss, int changed) {
        this.candidates = candidates;
        this.current = current;
        this.mainId = mainId;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ComposeHelpers.CharacterPicker(candidates, current, mainId, onApply, onDismiss, (UiComposer) composer, BitMask.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
