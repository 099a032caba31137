/*
 * Holds the paused state of LogLevel.moveEntry; key and the LogLevel in other outlive the
 * suspension here.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedRepositoryContinuationD extends ContinuationImpl {
    public int label;
    public LogLevel other;
    public final LogLevel repository;
    public Object result;
    public String key;

    public NamedRepositoryContinuationD(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, and moveEntry is re-entered with null for its first
        // argument.
        this.label |= 0x80000000;
        return this.repository.moveEntry(null, this);
    }
}
