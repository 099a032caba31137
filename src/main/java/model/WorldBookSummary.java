/*
 * Immutable listing entry for a world book: its id, its name and its number of entries, with
 * field-wise equality and a readable toString.
 */
package model;

import common.AndroidString;

import kotlin.jvm.internal.Intrinsics;

public final class WorldBookSummary {
    public final String id;
    public final String name;
    public final int entryCount;

    /**
     * The count comes first, ahead of id and name. A null id or name makes the Kotlin null check
     * throw before any field is set.
     */
    public WorldBookSummary(int entryCount, String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.entryCount = entryCount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorldBookSummary)) return false;
        WorldBookSummary worldBookSummary = (WorldBookSummary) obj;
        return Intrinsics.areEqual(this.id, worldBookSummary.id) && Intrinsics.areEqual(this.name, worldBookSummary.name) && this.entryCount == worldBookSummary.entryCount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields that equals compares: the id's hash times 31 and the name go through
        // accumulateHash, and then the count's hash is added, which for an int is the count
        // itself.
        return Integer.hashCode(this.entryCount) + AndroidString.accumulateHash(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "WorldBookSummary(id=" + this.id + ", name=" + this.name + ", entryCount=" + this.entryCount + ")";
    }
}
