package app.settings.ui;

import N.a0_2;
import app.creation.flow.CharacterCreationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 moves to the previous page, 1 to the next, and any other value clears the lore draft at
 * index.
 */
public final class StepAction implements I2.a {
    public final int index;
    public final int mode;
    public final Object target;

    public StepAction(int index, int mode, a0_2 state) {
        this.mode = mode;
        this.index = index;
        this.target = state;
    }

    /**
     * Fixes mode at 2. The first constructor must not get mode 2, since its target would then fail
     * the CharacterCreationViewModel cast.
     */
    public StepAction(CharacterCreationViewModel creationViewModel, int index) {
        this.mode = 2;
        this.target = creationViewModel;
        this.index = index;
    }

    /** As the prompt card's move buttons call it (PresetCardContent hands it on as an I2.a). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int index = this.index;
        Object target = this.target;
        switch (mode) {
            case 0:
                EmptyPromptSets.changePage(index, index - 1, (a0_2) target);
                break;
            case 1:
                EmptyPromptSets.changePage(index, index + 1, (a0_2) target);
                break;
            default:
                ((CharacterCreationViewModel) target).setLoreDraft(index, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
