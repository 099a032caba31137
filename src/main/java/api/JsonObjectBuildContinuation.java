/*
 * Frame letting WorldBookRoutes.listWorldBookSummaries suspend and resume, with no argument beyond
 * this continuation.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for listWorldBookSummaries. builderOne and builderTwo hold partly built output across
 * suspensions.
 */
public final class JsonObjectBuildContinuation extends ContinuationImpl {
    public i3.d builderOne;
    public i3.d builderTwo;
    public int label;
    /**
     * The WorldBookRoutes instance that is re-entered on resume; fixed at construction.
     */
    public final WorldBookRoutes repository;
    public Object result;

    public JsonObjectBuildContinuation(WorldBookRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set on label, listWorldBookSummaries continues from the saved step.
        this.label |= 0x80000000;
        return this.repository.listWorldBookSummaries(this);
    }
}
