/*
 * Holds the paused state of LogLevel.copyEntry: label records the step, and key and other hold
 * values it still needs after resuming.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedRepositoryContinuationB extends ContinuationImpl {
    public int label;
    public LogLevel other;
    public final LogLevel repository;
    public Object result;
    public String key;

    public NamedRepositoryContinuationB(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entered with null as the first argument and this frame as the continuation.
        return this.repository.copyEntry(null, this);
    }
}
