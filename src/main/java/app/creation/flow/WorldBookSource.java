/*
 * Immutable value of an id, a name, an entry count and a draft flag, with equals comparing all
 * four fields and hashCode folding all four, so equal objects hash alike.
 */
package app.creation.flow;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtil3;

import app.script.ScriptHelpers;

public final class WorldBookSource {
    public final String sourceId;
    public final String sourceName;
    public final int entryCount;
    public final boolean fromDraft;

    public WorldBookSource(int entryCount, String id, String name, boolean fromDraft) {
        // Only id and name are null-checked; entryCount has no range check and is stored as given,
        // negative values included.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.sourceId = id;
        this.sourceName = name;
        this.entryCount = entryCount;
        this.fromDraft = fromDraft;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorldBookSource)) {
            return false;
        }
        WorldBookSource that = (WorldBookSource) other;
        if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, that.sourceName)) {
            return false;
        }
        if (this.entryCount != that.entryCount) {
            return false;
        }
        return this.fromDraft == that.fromDraft;
    }

    public final int hashCode() {
        // The id hash is multiplied by 31 before the name is folded in, then the count, with the
        // Boolean.hashCode of fromDraft added last.
        int combine = HashUtil3.combineIntHash(this.entryCount, ScriptHelpers.combineStringHash(this.sourceId.hashCode() * 31, 31, this.sourceName), 31);
        return Boolean.hashCode(this.fromDraft) + combine;
    }

    public final String toString() {
        // The printed type name is CreationWorldBookSource, which differs from the class name, so
        // searches of logs must use that text.
        return "CreationWorldBookSource(id=" + this.sourceId + ", name=" + this.sourceName + ", entryCount=" + this.entryCount + ", fromDraft=" + this.fromDraft + ")";
    }
}
