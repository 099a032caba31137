/*
 * Callback that answers one pending permission request: a() calls owner.resolvePermission with
 * permission.requestId, passing true for index 1 and false for index 0 or any other index, then
 * returns kotlin.Unit.INSTANCE.
 */
package app.debug;

public final class ExtensionToggleRunnable implements I2.a {
    public final int index;
    public final ExtensionViewModel owner;
    public final PendingExtensionPermission permission;

    public ExtensionToggleRunnable(ExtensionViewModel extensionViewModel, PendingExtensionPermission pendingExtensionPermission, int i) {
        this.index = i;
        this.owner = extensionViewModel;
        this.permission = pendingExtensionPermission;
    }

    @Override
    public final Object a() {
        // requestId is read when a() runs, so repeated calls resolve the same request again; the
        // default branch passes false, as index 0 does.
        switch (this.index) {
            case 0:
                this.owner.resolvePermission(this.permission.requestId, false);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.resolvePermission(this.permission.requestId, true);
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.resolvePermission(this.permission.requestId, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
