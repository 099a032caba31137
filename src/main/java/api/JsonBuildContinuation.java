/*
 * Frame letting LogLevel.buildEntryList suspend and resume, with builderOne and builderTwo keeping
 * the partly filled i3.d values alive meanwhile.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonBuildContinuation extends ContinuationImpl {
    public i3.d builderOne;
    public i3.d builderTwo;
    public int label;
    public final LogLevel repository;
    public Object result;

    public JsonBuildContinuation(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume.
        this.label |= 0x80000000;
        return this.repository.buildEntryList(this);
    }
}
