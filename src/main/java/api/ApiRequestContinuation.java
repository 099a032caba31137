/*
 * Lets ProviderRoutes.handleRequest pause and later continue, with label recording the step
 * reached.
 */
package api;

import app.routes.ProviderRoutes;

import app.ralbelix.core.extension.VirtualApiRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ProviderRepository.handleRequest (ProviderRoutes.handleRequest). request is kept so it outlives the
 * suspension.
 */
public final class ApiRequestContinuation extends ContinuationImpl {
    public int label;
    /**
     * The ProviderRoutes instance whose handleRequest is re-entered; fixed at construction.
     */
    public final ProviderRoutes repository;
    public Object result;
    public VirtualApiRequest request;

    public ApiRequestContinuation(ProviderRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both regular arguments are passed as null on re-entry, so the request travels in this
        // frame's request field.
        return this.repository.handleRequest(null, null, this);
    }
}
