/*
 * Each resume stores the value in result, marks label and re-enters
 * GlobalVariableStore.loadVariables with this object.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code GlobalVariableStore.loadVariables}. */
public final class SessionContinuation extends ContinuationImpl {
    /**
     * This class never writes session or source; only result and label change in invokeSuspend.
     */
    public kotlinx.coroutines.sync.Mutex session;
    public GlobalVariableStore source;
    public final GlobalVariableStore owner;
    public int label;
    public Object result;

    public SessionContinuation(GlobalVariableStore globalVariableStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = globalVariableStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadVariables(this);
    }
}
