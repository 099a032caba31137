/*
 * Resumes PermissionStore.load with this continuation and passes its answer back to whoever
 * resumed it.
 */
package app.script;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code PermissionStore.load}; wraps a finished value in a result. */
public final class RepositoryContinuation extends ContinuationImpl {
    public final PermissionStore repository;
    public int label;
    public Object result;

    public RepositoryContinuation(PermissionStore permissionStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = permissionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadSettings = this.repository.load(this);
        // COROUTINE_SUSPENDED must pass through unwrapped. Inside a t2.l_2 it would no longer
        // compare equal to the marker, and the caller would treat the pending call as finished.
        return objLoadSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadSettings : new t2.l_2(objLoadSettings);
    }
}
