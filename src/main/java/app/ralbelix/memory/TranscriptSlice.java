/*
 * Immutable pair of a transcript string and the ids of its sources, compared by value.
 */
package app.ralbelix.memory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranscriptSlice {
    public final String transcript;
    public final List<String> sourceIds;

    /**
     * Only transcript is null-checked; sourceIds is stored as given, and hashCode dereferences it.
     */
    public TranscriptSlice(String str, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "transcript");
        this.transcript = str;
        this.sourceIds = list;
    }

    public final List<String> getSourceIds() {
        return this.sourceIds;
    }

    public final String getTranscript() {
        return this.transcript;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptSlice)) {
            return false;
        }
        TranscriptSlice transcriptSlice = (TranscriptSlice) obj;
        if (!Intrinsics.areEqual(this.transcript, transcriptSlice.transcript)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same ids in another
        // order make two slices unequal.
        return Intrinsics.areEqual(this.sourceIds, transcriptSlice.sourceIds);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the transcript hash plus the list hash, matching equals, which
        // compares the same two fields.
        return (this.transcript.hashCode() * 31) + this.sourceIds.hashCode();
    }

    @Override
    public final String toString() {
        return "TranscriptSlice(transcript=" + this.transcript + ", sourceIds=" + this.sourceIds + ")";
    }
}
