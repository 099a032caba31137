/*
 * Frame letting PresetRoutes.list pause and continue; it is re-entered with null for its first
 * argument and this frame.
 */
package api;

import model.BackendType;

import app.routes.PresetRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for PresetRoutes.list (getSettingsValue). name and settingsValue are kept across the suspension.
 */
public final class SettingsValueContinuation extends ContinuationImpl {
    public int label;
    public final PresetRoutes repository;
    public Object result;
    public String name;
    public BackendType settingsValue;

    public SettingsValueContinuation(PresetRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells list that this frame is being resumed and not passed in by a new
        // caller.
        this.label |= 0x80000000;
        return this.repository.list(null, this);
    }
}
