/*
 * Immutable runtime status for one extension: whether it is loaded, the last event and error text,
 * and when it was last updated. The no-argument constructor gives the empty state: not loaded,
 * with every other field null. equals, hashCode and toString cover all four fields.
 */
package app.debug;

import java.util.Objects;

public final class ExtensionRuntimeStatus {
    public final boolean loaded;
    public final java.lang.String lastEvent;
    public final java.lang.String lastError;
    /**
     * Boxed so the empty state can hold null; Objects.equals compares it by value, not by
     * reference.
     */
    public final java.lang.Long updatedAtMillis;
    
    public ExtensionRuntimeStatus() {
        // For example, new ExtensionRuntimeStatus() equals new ExtensionRuntimeStatus(false, null,
        // null, null), and both hash the same.
        this(false, null, null, null);
    }
    
    public ExtensionRuntimeStatus(boolean loaded, java.lang.String lastEvent, java.lang.String lastError,
    java.lang.Long updatedAtMillis) {
        this.loaded = loaded;
        this.lastEvent = lastEvent;
        this.lastError = lastError;
        this.updatedAtMillis = updatedAtMillis;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof ExtensionRuntimeStatus) {
                ExtensionRuntimeStatus status = (ExtensionRuntimeStatus) other;
                if (loaded == status.loaded && Objects.equals(lastEvent, status.lastEvent)
                        && Objects.equals(lastError, status.lastError)
                        && Objects.equals(updatedAtMillis, status.updatedAtMillis)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Every reference field may be null and then adds 0, so this never throws on null.
        int result = Boolean.hashCode(loaded) * 31;
        result = (result + (lastEvent == null ? 0 : lastEvent.hashCode())) * 31;
        result = (result + (lastError == null ? 0 : lastError.hashCode())) * 31;
        return result + (updatedAtMillis != null ? updatedAtMillis.hashCode() : 0);
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "ExtensionRuntimeStatus(loaded=" + loaded + ", lastEvent=" + lastEvent + ", lastError=" + lastError
                + ", updatedAtMillis=" + updatedAtMillis + ")";
    }
}
