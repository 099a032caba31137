/*
 * Frame letting ExtensionRoutes.getExtension suspend and resume, re-entered with null for its
 * first argument.
 */
package api;

import app.routes.ExtensionRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ExtensionRoutes.getExtension. result holds what the suspended call resumed with.
 */
public final class ContinuationEmitB extends ContinuationImpl {
    public int label;
    /**
     * The ExtensionRoutes instance the call belongs to; it is final, so it cannot change between
     * suspensions.
     */
    public final ExtensionRoutes repository;
    public Object result;

    public ContinuationEmitB(ExtensionRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.getExtension(null, this);
    }
}
