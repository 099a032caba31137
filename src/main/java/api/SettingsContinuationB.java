package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for listWorlds. result holds what the suspended call resumed with.
 */
public final class SettingsContinuationB extends ContinuationImpl {
    public int label;
    public final WorldBookRoutes repository;
    public Object result;

    public SettingsContinuationB(WorldBookRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so listWorlds reuses this frame.
        this.label |= 0x80000000;
        return this.repository.listWorlds(this);
    }
}
