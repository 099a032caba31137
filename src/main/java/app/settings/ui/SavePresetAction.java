/*
 * Runs as a no-argument action that passes the stored name, base preset and nine field states to
 * Constants.buildPreset, and forwards a non-null result to the onPresetSaved callback. A null
 * result is dropped and the action still returns kotlin.Unit.INSTANCE, so callers cannot tell from
 * the return value whether anything was saved.
 */
package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;

/**
 * Builds a preset from the dialog's field states and hands it to the callback when it is valid.
 */
public final class SavePresetAction implements I2.a {
    /**
     * Last in the constructor though first here; 0 takes case 0 and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The nine states go to buildPreset in this order, first through ninth. Since all nine share
     * the type N.a0_2, swapping two constructor arguments still compiles and feeds each state into
     * the other's slot.
     */
    public final N.a0_2 firstFieldState;
    public final N.a0_2 secondFieldState;
    public final N.a0_2 thirdFieldState;
    public final N.a0_2 fourthFieldState;
    public final N.a0_2 fifthFieldState;
    public final N.a0_2 sixthFieldState;
    public final N.a0_2 seventhFieldState;
    public final N.a0_2 eighthFieldState;
    public final N.a0_2 ninthFieldState;
    public final I2.c_2 onPresetSaved;
    public final String presetName;
    public final GenerationPreset presetValue;

    public SavePresetAction(I2.c_2 onPresetSaved, String presetName, GenerationPreset presetValue, N.a0_2 firstFieldState, N.a0_2 secondFieldState, N.a0_2 thirdFieldState, N.a0_2 fourthFieldState, N.a0_2 fifthFieldState, N.a0_2 sixthFieldState, N.a0_2 seventhFieldState, N.a0_2 eighthFieldState, N.a0_2 ninthFieldState, int kind) {
        this.kind = kind;
        this.onPresetSaved = onPresetSaved;
        this.presetName = presetName;
        this.presetValue = presetValue;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.fifthFieldState = fifthFieldState;
        this.sixthFieldState = sixthFieldState;
        this.seventhFieldState = seventhFieldState;
        this.eighthFieldState = eighthFieldState;
        this.ninthFieldState = ninthFieldState;
    }

    /**
     * May run many times; each run calls buildPreset afresh and invokes onPresetSaved again for
     * every non-null result.
     */
    @Override
    public final Object a() {
        // Both kinds save the same way.
        switch (this.kind) {
            case 0: {
                GenerationPreset preset = Constants.buildPreset(this.presetName, this.presetValue, this.firstFieldState, this.secondFieldState, this.thirdFieldState, this.fourthFieldState, this.fifthFieldState, this.sixthFieldState, this.seventhFieldState, this.eighthFieldState, this.ninthFieldState);
                if (preset != null) {
                    this.onPresetSaved.i(preset);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                GenerationPreset preset = Constants.buildPreset(this.presetName, this.presetValue, this.firstFieldState, this.secondFieldState, this.thirdFieldState, this.fourthFieldState, this.fifthFieldState, this.sixthFieldState, this.seventhFieldState, this.eighthFieldState, this.ninthFieldState);
                if (preset != null) {
                    this.onPresetSaved.i(preset);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
