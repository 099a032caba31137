package api;

import app.script.ExtensionStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ExtensionStore.load (readJsonSetting): a named settings object. name and jsonElement are kept across the suspension.
 */
public final class JsonSettingContinuation extends ContinuationImpl {
    public int label;
    public final ExtensionStore repository;
    public Object result;
    public String name;
    public kotlinx.serialization.json.JsonObject jsonElement;

    public JsonSettingContinuation(ExtensionStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The null argument is a placeholder, and on resume state comes from this frame.
        return this.repository.load(null, this);
    }
}
