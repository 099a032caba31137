/*
 * Holds the paused state of LogLevel.removeEntry and saves key between suspension and resumption.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedRepositoryContinuationE extends ContinuationImpl {
    public int label;
    public final LogLevel repository;
    public Object result;
    public String key;

    public NamedRepositoryContinuationE(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and removeEntry gets null as its first argument.
        this.label |= 0x80000000;
        return this.repository.removeEntry(null, this);
    }
}
