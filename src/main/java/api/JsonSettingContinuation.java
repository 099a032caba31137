package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for readJsonSetting. name and jsonElement are kept across the suspension.
 */
public final class JsonSettingContinuation extends ContinuationImpl {
    public int label;
    public final LogLevel repository;
    public Object result;
    public String name;
    public kotlinx.serialization.json.JsonObject jsonElement;

    public JsonSettingContinuation(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The null argument is a placeholder, and on resume state comes from this frame.
        return this.repository.readJsonSetting(null, this);
    }
}
