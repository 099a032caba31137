package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for getWorldBookByName. key is kept here because the call is re-entered with null.
 */
public final class SettingsKeyContinuation extends ContinuationImpl {
    public int label;
    public final WorldBookRoutes repository;
    public Object result;
    public String key;

    public SettingsKeyContinuation(WorldBookRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as resuming.
        this.label |= 0x80000000;
        return this.repository.getWorldBookByName(null, this);
    }
}
