/*
 * Continuation passed to PermissionStore.addPermissions. Each resume records its value and
 * re-enters addPermissions with null arguments and this object.
 */
package app.script;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code PermissionStore.addPermissions}. */
public final class ItemsCollectContinuation extends ContinuationImpl {
    public Collection items;
    public String name;
    public final PermissionStore owner;
    public int label;
    public Object result;
    /**
     * This class never writes this Mutex, items or name; only result and label change here.
     */
    public kotlinx.coroutines.sync.Mutex store;

    public ItemsCollectContinuation(PermissionStore permissionStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = permissionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addPermissions(null, null, this);
    }
}
