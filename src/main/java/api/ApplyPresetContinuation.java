/*
 * Resume frame for EditorParams.applyPreset, storing its flags, presets and intermediate values so
 * the method can continue after suspending.
 */
package api;

import app.ralbelix.core.model.GenerationPreset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyPresetContinuation extends ContinuationImpl {
    /**
     * The numbered value, flag and preset fields hold locals of applyPreset that are kept across
     * suspensions.
     */
    public Object valueOne;
    public boolean flagOne;
    public GenerationPreset presetOne;
    public boolean flagTwo;
    public int label;
    public final EditorParams repository;
    public boolean flagThree;
    public Object result;
    public GenerationPreset presetTwo;
    public Object valueTwo;
    public Object valueThree;

    public ApplyPresetContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entry passes null and false for the regular arguments, so the saved values live in
        // the fields above.
        return this.repository.applyPreset(null, false, false, this);
    }
}
