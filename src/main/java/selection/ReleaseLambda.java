/*
 * Updates a PermissionRequest and then releases a Handle: mode 0 marks the request cancelled, and
 * any other mode finishes it. In both branches the handle is released only after the owner has
 * been updated.
 */
package selection;

import handle.Handle;
import kotlin.Unit;

public final class ReleaseLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final Handle handle;
    public final PermissionRequest owner;

    public ReleaseLambda(Handle handle, PermissionRequest owner, int mode) {
        super(0);
        this.mode = mode;
        this.handle = handle;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.markCancelled();
                this.handle.release();
                return Unit.INSTANCE;
            default:
                this.owner.finish();
                this.handle.release();
                return Unit.INSTANCE;
        }
    }
}
