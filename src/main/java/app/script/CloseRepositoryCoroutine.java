/*
 * A two-argument suspend lambda bound to one PermissionStore. invoke builds a fresh copy through
 * create, stores the coroutine scope on it and runs its body once with Unit. The body finishes
 * without suspending and returns a new t2.l_2 holding either Unit or the failure made from the
 * caught Throwable.
 */
package app.script;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads the permissions when a root directory is set, capturing any failure in the result. */
public final class CloseRepositoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create, before invokeSuspend runs; the body casts it to CoroutineScope.
     */
    public Object scope;

    public final PermissionStore owner;

    public CloseRepositoryCoroutine(PermissionStore permissionStore, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objB;
        // Rethrows when the value passed in is a failure, so a failed resume never reaches
        // loadPermissions.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PermissionStore permissionStore = this.owner;
        try {
            // With no root directory the body skips loading and still reports Unit.
            if (permissionStore.rootDir != null) {
                PermissionStore.loadPermissions(permissionStore);
            }
            objB = Unit.INSTANCE;
        } catch (Throwable th) {
            objB = ResultKt.createFailure(th);
        }
        return new t2.l_2(objB);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloseRepositoryCoroutine closeRepositoryCoroutine = new CloseRepositoryCoroutine(this.owner, continuation);
        closeRepositoryCoroutine.scope = obj;
        return closeRepositoryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseRepositoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
