/*
 * Holds an immutable pairing of a WorldBookEntry with a content string. Its equals, hashCode and
 * toString are each based on both fields.
 */
package app.instruct;

import app.ralbelix.core.model.WorldBookEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ActivatedEntry {
    public final WorldBookEntry entry;
    public final String content;

    /**
     * Both arguments are required. A null entry or content throws an exception naming that
     * parameter before any field is set.
     */
    public ActivatedEntry(WorldBookEntry worldBookEntry, String content) {
        Intrinsics.checkNotNullParameter(worldBookEntry, "entry");
        Intrinsics.checkNotNullParameter(content, "content");
        this.entry = worldBookEntry;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatedEntry)) {
            return false;
        }
        ActivatedEntry activatedEntry = (ActivatedEntry) obj;
        return Intrinsics.areEqual(this.entry, activatedEntry.entry) && Intrinsics.areEqual(this.content, activatedEntry.content);
    }

    @Override
    public final int hashCode() {
        // Entry hash times 31 plus content hash, so any two instances that equals accepts get the
        // same value.
        return this.content.hashCode() + (this.entry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActivatedEntry(entry=" + this.entry + ", content=" + this.content + ")";
    }
}
