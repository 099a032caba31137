/*
 * Immutable record of one extension log entry: when it was written, the id of the extension that
 * wrote it, its ExtensionLogLevel and its message. Equality, hashing and toString cover all four
 * fields.
 */
package app.debug;

import java.util.Objects;

public final class ExtensionRuntimeLog {
    public final long timestampMillis;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final java.lang.String extensionId;
    public final app.debug.ExtensionLogLevel level;
    public final java.lang.String message;
    
    public ExtensionRuntimeLog(long timestampMillis, java.lang.String extensionId,
    app.debug.ExtensionLogLevel level, java.lang.String message) {
        this.timestampMillis = timestampMillis;
        this.extensionId = extensionId;
        this.level = level;
        this.message = message;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionRuntimeLog)) {
            return false;
        }
        ExtensionRuntimeLog log = (ExtensionRuntimeLog) other;
        // The primitive timestamp is compared first, and level by reference, which is enough for
        // enum constants.
        if (timestampMillis != log.timestampMillis) {
            return false;
        }
        if (!Objects.equals(extensionId, log.extensionId)) {
            return false;
        }
        if (level != log.level) {
            return false;
        }
        if (!Objects.equals(message, log.message)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // level and message are dereferenced, so a null in either throws NullPointerException.
        // level adds Enum's identity-based hash, so hash values hold within one run but may differ
        // across runs.
        int result = Long.hashCode(timestampMillis) * 31;
        result = (result + (extensionId == null ? 0 : extensionId.hashCode())) * 31;
        result = (level.hashCode() + result) * 31;
        return message.hashCode() + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "ExtensionRuntimeLog(timestampMillis=" + timestampMillis + ", extensionId=" + extensionId + ", level="
                + level + ", message=" + message + ")";
    }
}
