/*
 * Holds one captured prompt: the message list, an optional token estimate, the activated world
 * entry ids, the warnings and a long capture time. equals, hashCode and toString all cover these
 * five fields, so two snapshots are equal only when every field matches.
 */
package app.debug;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PromptDebugSnapshot {
    public final long capturedAtMillis;
    /**
     * May be null. equals compares it with Intrinsics.areEqual, and hashCode uses 0 for null.
     */
    public final Integer estimatedTokenCount;
    /**
     * Declared as Object but set from List parameters, so equality depends on the list's own
     * equals.
     */
    public final Object activatedWorldEntryIds;
    public final Object warnings;
    public final ArrayList messages;

    public PromptDebugSnapshot(ArrayList messages, Integer estimatedTokenCount, List activatedWorldEntryIds, List warnings, long capturedAtMillis) {
        this.messages = messages;
        this.estimatedTokenCount = estimatedTokenCount;
        this.activatedWorldEntryIds = activatedWorldEntryIds;
        this.warnings = warnings;
        this.capturedAtMillis = capturedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromptDebugSnapshot)) {
                return false;
            }
            PromptDebugSnapshot promptDebugSnapshot = (PromptDebugSnapshot) obj;
            // Compares messages first and capturedAtMillis last; the first mismatch returns false.
            if (!this.messages.equals(promptDebugSnapshot.messages) || !Intrinsics.areEqual(this.estimatedTokenCount, promptDebugSnapshot.estimatedTokenCount) || !this.activatedWorldEntryIds.equals(promptDebugSnapshot.activatedWorldEntryIds) || !this.warnings.equals(promptDebugSnapshot.warnings) || this.capturedAtMillis != promptDebugSnapshot.capturedAtMillis) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order messages, estimatedTokenCount,
        // activatedWorldEntryIds, warnings, capturedAtMillis. Every field that equals compares is
        // included, so equal snapshots hash equally.
        int hashCode = this.messages.hashCode() * 31;
        Integer num = this.estimatedTokenCount;
        return Long.hashCode(this.capturedAtMillis) + ((this.warnings.hashCode() + ((this.activatedWorldEntryIds.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PromptDebugSnapshot(messages=" + this.messages + ", estimatedTokenCount=" + this.estimatedTokenCount + ", activatedWorldEntryIds=" + this.activatedWorldEntryIds + ", warnings=" + this.warnings + ", capturedAtMillis=" + this.capturedAtMillis + ")";
    }
}
