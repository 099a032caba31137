/*
 * Frame letting ExtensionRepository.saveExtensionState suspend and resume; snapshot and
 * jsonElement hold an ExtensionStore and a JsonObject across the wait.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.script.ExtensionStore;

public final class JsonElementContinuation extends ContinuationImpl {
    public int label;
    public ExtensionStore snapshot;
    public final ExtensionRepository repository;
    public kotlinx.serialization.json.JsonObject jsonElement;
    public Object result;

    public JsonElementContinuation(ExtensionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entry passes null for the first argument, and the flagged label marks this frame as a
        // resume.
        return this.repository.saveExtensionState(null, this);
    }
}
