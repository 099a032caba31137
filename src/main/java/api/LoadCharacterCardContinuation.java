package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for loadCharacterCard. result holds what the suspended call resumed with.
 */
public final class LoadCharacterCardContinuation extends ContinuationImpl {
    public final LogLevel repository;
    public Object result;
    public int label;

    public LoadCharacterCardContinuation(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so loadCharacterCard reuses this frame.
        this.label |= 0x80000000;
        return this.repository.loadCharacterCard(null, this);
    }
}
