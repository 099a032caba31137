/*
 * Immutable picture of the extension runtime: loaded extension ids, each extension's
 * ExtensionRuntimeStatus keyed by id, the log entries, and an optional prompt debug snapshot. copy
 * builds a new instance that mixes kept fields with replacements. ExtensionActionRunnable uses it
 * to clear only the snapshot while keeping everything else.
 */
package app.debug;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ExtensionRuntimeOverview {
    /**
     * Stored as a Set, though copy accepts a replacement only as a LinkedHashSet.
     */
    public final java.util.Set<java.lang.String> loadedExtensionIds;
    public final java.util.Map<java.lang.String, app.debug.ExtensionRuntimeStatus> statusByExtensionId;
    public final java.util.List<app.debug.ExtensionRuntimeLog> logs;
    /**
     * The only field that hashCode checks for null.
     */
    public final app.debug.PromptDebugSnapshot promptDebugSnapshot;
    
    public ExtensionRuntimeOverview(java.util.Set<java.lang.String> loadedExtensionIds,
    java.util.Map<java.lang.String, app.debug.ExtensionRuntimeStatus> statusByExtensionId,
    java.util.List<app.debug.ExtensionRuntimeLog> logs, app.debug.PromptDebugSnapshot promptDebugSnapshot) {
        this.loadedExtensionIds = loadedExtensionIds;
        this.statusByExtensionId = statusByExtensionId;
        this.logs = logs;
        this.promptDebugSnapshot = promptDebugSnapshot;
    }
    
    // Each set bit of mask keeps the corresponding value of the given overview instead of the argument.
    public static ExtensionRuntimeOverview copy(ExtensionRuntimeOverview overview, LinkedHashSet<String> loadedExtensionIds,
    Map<String, ExtensionRuntimeStatus> statusByExtensionId, List<ExtensionRuntimeLog> logs,
    PromptDebugSnapshot promptDebugSnapshot, int mask) {
        // For example, mask 7 is 1 + 2 + 4, so ids, statuses and logs come from overview and the
        // first three arguments are ignored. Bit 8 is clear, so the snapshot argument is used.
        // Mask 15 would return a copy equal to overview.
        Set<String> ids = loadedExtensionIds;
        if ((mask & 1) != 0) {
            ids = overview.loadedExtensionIds;
        }
        if ((mask & 2) != 0) {
            statusByExtensionId = overview.statusByExtensionId;
        }
        if ((mask & 4) != 0) {
            logs = overview.logs;
        }
        // Only bits 1, 2, 4 and 8 are read; higher bits have no effect.
        PromptDebugSnapshot snapshot = (mask & 8) != 0 ? overview.promptDebugSnapshot : promptDebugSnapshot;
        return new ExtensionRuntimeOverview(ids, statusByExtensionId, logs, snapshot);
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionRuntimeOverview)) {
            return false;
        }
        ExtensionRuntimeOverview overview = (ExtensionRuntimeOverview) other;
        // Each field is compared null-safely with Objects.equals, in declaration order.
        if (!Objects.equals(loadedExtensionIds, overview.loadedExtensionIds)) {
            return false;
        }
        if (!Objects.equals(statusByExtensionId, overview.statusByExtensionId)) {
            return false;
        }
        if (!Objects.equals(logs, overview.logs)) {
            return false;
        }
        if (!Objects.equals(promptDebugSnapshot, overview.promptDebugSnapshot)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // loadedExtensionIds, statusByExtensionId and logs are dereferenced, so a null in any of
        // them throws NullPointerException, while equals accepts nulls.
        int result = (loadedExtensionIds.hashCode() * 31 + statusByExtensionId.hashCode()) * 31;
        result = (logs.hashCode() + result) * 31;
        return result + (promptDebugSnapshot == null ? 0 : promptDebugSnapshot.hashCode());
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "ExtensionRuntimeOverview(loadedExtensionIds=" + loadedExtensionIds + ", statusByExtensionId="
                + statusByExtensionId + ", logs=" + logs + ", promptDebugSnapshot=" + promptDebugSnapshot + ")";
    }
}
