/*
 * Lets CharacterRoutes.handleRequest pause and later continue, with label recording the step
 * reached.
 */
package api;

import app.routes.CharacterRoutes;

import app.ralbelix.core.extension.VirtualApiRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for LogLevel.handleRequest (CharacterRoutes.handleRequest). request is kept so it outlives the suspension.
 */
public final class ApiRequestContinuationB extends ContinuationImpl {
    public int label;
    /**
     * The CharacterRoutes instance whose handleRequest is re-entered; fixed at construction.
     */
    public final CharacterRoutes repository;
    public Object result;
    public VirtualApiRequest request;

    public ApiRequestContinuationB(CharacterRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // On re-entry both regular arguments are null; the request travels in this frame's request
        // field.
        return this.repository.handleRequest(null, null, this);
    }
}
