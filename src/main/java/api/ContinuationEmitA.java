/*
 * Frame letting ExtensionRoutes.listExtensions suspend and resume; the call takes no argument
 * besides this continuation.
 */
package api;

import app.routes.ExtensionRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ExtensionRoutes.listExtensions. result holds the value or failure delivered on resume.
 */
public final class ContinuationEmitA extends ContinuationImpl {
    public int label;
    public final ExtensionRoutes repository;
    public Object result;

    public ContinuationEmitA(ExtensionRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets listExtensions recognise this frame as its own resume rather
        // than as a caller's continuation.
        this.label |= 0x80000000;
        return this.repository.listExtensions(this);
    }
}
