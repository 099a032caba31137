package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for listExtensions. result holds the value or failure delivered on resume.
 */
public final class ContinuationEmitA extends ContinuationImpl {
    public int label;
    public final ExtensionRepository repository;
    public Object result;

    public ContinuationEmitA(ExtensionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so listExtensions reuses this frame.
        this.label |= 0x80000000;
        return this.repository.listExtensions(this);
    }
}
