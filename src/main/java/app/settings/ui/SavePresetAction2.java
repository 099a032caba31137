/*
 * Assembles a GenerationPreset from form state and hands it to a save callback. a() passes
 * presetName, preset and the nine state holders from textState to enabledState to
 * Constants.buildPreset. A non-null result goes to onSave.h together with the current string in
 * valueState, and a null result ends the call without saving. Both branches of the mode switch run
 * these same steps, so mode 0 and every other mode behave alike. valueState is read only when a()
 * runs, so the callback gets the value current at that moment.
 */
package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;

public final class SavePresetAction2 implements I2.a {
    /**
     * Chooses the switch branch in a(); it is assigned from the constructor's last argument.
     */
    public final int mode;
    public final String presetName;
    public final GenerationPreset preset;
    public final N.a0_2 textState;
    public final N.a0_2 nameState;
    public final N.a0_2 modelState;
    public final N.a0_2 temperatureState;
    public final N.a0_2 topPState;
    public final N.a0_2 maxTokensState;
    public final N.a0_2 systemPromptState;
    public final N.a0_2 filterState;
    public final N.a0_2 enabledState;
    /**
     * Receives the built preset and the valueState string as its two arguments.
     */
    public final I2.e_2 onSave;
    public final N.a0_2 valueState;

    /**
     * mode is the last constructor argument, though it is the first field assigned.
     */
    public SavePresetAction2(String presetName, GenerationPreset preset, N.a0_2 textState, N.a0_2 nameState, N.a0_2 modelState, N.a0_2 temperatureState, N.a0_2 topPState, N.a0_2 maxTokensState, N.a0_2 systemPromptState, N.a0_2 filterState, N.a0_2 enabledState, I2.e_2 onSave, N.a0_2 valueState, int mode) {
        this.mode = mode;
        this.presetName = presetName;
        this.preset = preset;
        this.textState = textState;
        this.nameState = nameState;
        this.modelState = modelState;
        this.temperatureState = temperatureState;
        this.topPState = topPState;
        this.maxTokensState = maxTokensState;
        this.systemPromptState = systemPromptState;
        this.filterState = filterState;
        this.enabledState = enabledState;
        this.onSave = onSave;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                GenerationPreset presetPrompt = Constants.buildPreset(this.presetName, this.preset, this.textState, this.nameState, this.modelState, this.temperatureState, this.topPState, this.maxTokensState, this.systemPromptState, this.filterState, this.enabledState);
                // A null from buildPreset skips onSave, so nothing reaches the callback.
                if (presetPrompt != null) {
                    // valueState is read at call time, not when the action is built.
                    String str2 = (String) this.valueState.getValue();
                    this.onSave.h(presetPrompt, str2);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any mode other than 0, including negative values, lands here and does the same as
            // case 0.
            default: {
                GenerationPreset presetPrompt2 = Constants.buildPreset(this.presetName, this.preset, this.textState, this.nameState, this.modelState, this.temperatureState, this.topPState, this.maxTokensState, this.systemPromptState, this.filterState, this.enabledState);
                if (presetPrompt2 != null) {
                    String str4 = (String) this.valueState.getValue();
                    this.onSave.h(presetPrompt2, str4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
