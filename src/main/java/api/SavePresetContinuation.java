/*
 * Frame letting EditorParams.savePreset suspend and resume, keeping the GenerationPreset, the
 * model and providerId strings, a flag and a previous value across suspensions.
 */
package api;

import app.ralbelix.core.model.GenerationPreset;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePresetContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final EditorParams repository;
    public Object previous;
    public Object result;
    public String model;
    public String providerId;
    public GenerationPreset preset;

    public SavePresetContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entry passes null for the first argument, and the sign bit on label marks the resume.
        return this.repository.savePreset(null, this);
    }
}
