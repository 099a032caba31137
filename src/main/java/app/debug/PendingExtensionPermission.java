/*
 * Value record for a permission request that awaits an answer: a request id, the extension asking
 * and the Capability it wants, with equals, hashCode and toString over all three.
 */
package app.debug;

import app.script.Capability;
import app.script.ScriptHelpers;

public final class PendingExtensionPermission {
    public final String requestId;
    public final String extensionId;
    public final Capability permission;

    /**
     * Only extensionId is rejected when null here.
     */
    public PendingExtensionPermission(String requestId, String extensionId, Capability permission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        this.requestId = requestId;
        this.extensionId = extensionId;
        this.permission = permission;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingExtensionPermission)) {
            return false;
        }
        PendingExtensionPermission pendingExtensionPermission = (PendingExtensionPermission) obj;
        // permission is compared with ==, so equality needs the very same Capability instance,
        // while both ids are compared by value through the null-safe areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.requestId, pendingExtensionPermission.requestId) && kotlin.jvm.internal.Intrinsics.areEqual(this.extensionId, pendingExtensionPermission.extensionId) && this.permission == pendingExtensionPermission.permission;
    }

    public final int hashCode() {
        // permission's hash is added after requestId and extensionId have been folded with
        // multiplier 31.
        return this.permission.hashCode() + ScriptHelpers.combineStringHash(this.requestId.hashCode() * 31, 31, this.extensionId);
    }

    public final String toString() {
        return "PendingExtensionPermission(requestId=" + this.requestId + ", extensionId=" + this.extensionId + ", permission=" + this.permission + ")";
    }
}
