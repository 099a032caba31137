package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for loadCharacterCards. result holds what the suspended call resumed with.
 */
public final class LoadCharacterCardsContinuation extends ContinuationImpl {
    public final LogLevel repository;
    public Object result;
    public int label;

    public LoadCharacterCardsContinuation(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so loadCharacterCards reuses this frame.
        this.label |= 0x80000000;
        return this.repository.loadCharacterCards(this);
    }
}
