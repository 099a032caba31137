/*
 * Continuation for PermissionStore.revokePermissions. A resume saves the value, sets the sign bit
 * of label and calls revokePermissions with a null key and this object.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code PermissionStore.revokePermissions}. */
public final class StoreKeyContinuation extends ContinuationImpl {
    public String key;
    /**
     * This class never writes store or key.
     */
    public kotlinx.coroutines.sync.Mutex store;
    public final PermissionStore owner;
    public int label;
    public Object result;

    public StoreKeyContinuation(PermissionStore permissionStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = permissionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.revokePermissions(null, this);
    }
}
