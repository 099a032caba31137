package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for removeWorldBook. result holds what the suspended call resumed with.
 */
public final class SettingsContinuationD extends ContinuationImpl {
    public int label;
    public final WorldBookRoutes repository;
    public Object result;

    public SettingsContinuationD(WorldBookRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so removeWorldBook reuses this frame.
        this.label |= 0x80000000;
        return this.repository.removeWorldBook(null, this);
    }
}
