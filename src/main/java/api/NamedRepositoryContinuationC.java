/*
 * Holds the paused state of LogLevel.findEntry; key is the one saved value besides label and
 * result.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedRepositoryContinuationC extends ContinuationImpl {
    public int label;
    public final LogLevel repository;
    public Object result;
    public String key;

    public NamedRepositoryContinuationC(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set, findEntry treats this frame as a resume.
        this.label |= 0x80000000;
        return this.repository.findEntry(null, this);
    }
}
