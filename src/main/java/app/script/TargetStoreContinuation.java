/*
 * Continuation for PermissionStore.grantPermission. Each resume saves the incoming value, sets
 * label's sign bit and calls grantPermission again with null arguments and this object.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code PermissionStore.grantPermission}. */
public final class TargetStoreContinuation extends ContinuationImpl {
    public Capability target;
    public String name;
    public final PermissionStore owner;
    public int label;
    public Object result;
    /**
     * This class never writes target, name or this Mutex.
     */
    public kotlinx.coroutines.sync.Mutex store;

    public TargetStoreContinuation(PermissionStore permissionStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = permissionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.grantPermission(null, null, this);
    }
}
