/*
 * Immutable snapshot of a streamed generation: phase, output, reasoning and assistant text,
 * elapsed time, optional first and last delta times, a delta count and a provider label. The
 * masked constructor builds an instance with no delta times and a zero count. copyWith derives a
 * new instance that keeps the text and label but replaces phase, timing and count. Equality and
 * hashing cover all nine fields.
 */
package app.creation.flow;

import app.script.ScriptHelpers;

import util.DataClassHelpers;
import hashing.HashUtil3;

public final class CreationStreamUpdate {
    public final String phase;
    public final String output;
    public final String reasoning;
    public final String assistantMessage;
    public final long elapsedMillis;
    public final Long firstDeltaMillis;
    public final Long lastDeltaMillis;
    public final int deltaCount;
    public final String providerLabel;

    /**
     * The four strings and providerLabel must be non-null, or the check throws with the parameter
     * name. firstDeltaMillis and lastDeltaMillis may be null. deltaCount and elapsedMillis are not
     * range-checked.
     */
    public CreationStreamUpdate(String phase, String output, String reasoning, String assistantMessage, long elapsedMillis, Long firstDeltaMillis, Long lastDeltaMillis, int deltaCount, String providerLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phase, "phase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assistantMessage, "assistantMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerLabel, "providerLabel");
        this.phase = phase;
        this.output = output;
        this.reasoning = reasoning;
        this.assistantMessage = assistantMessage;
        this.elapsedMillis = elapsedMillis;
        this.firstDeltaMillis = firstDeltaMillis;
        this.lastDeltaMillis = lastDeltaMillis;
        this.deltaCount = deltaCount;
        this.providerLabel = providerLabel;
    }

    /**
     * Each set bit in index swaps one argument for its default before delegating: 2 blanks output,
     * 4 blanks reasoning, 8 blanks assistantMessage, 16 zeroes elapsedMillis and 256 blanks
     * providerLabel. phase is always kept, and the delta times and count are always null, null and
     * 0. For example, index 6 (2 plus 4) gives empty output and reasoning but keeps
     * assistantMessage, elapsedMillis and providerLabel.
     */
    public CreationStreamUpdate(String phase, String output, String reasoning, String assistantMessage, long elapsedMillis, String providerLabel, int index) {
        this(phase,
            (index & 2) != 0 ? "" : output,
            (index & 4) != 0 ? "" : reasoning,
            (index & 8) != 0 ? "" : assistantMessage,
            (index & 16) != 0 ? 0L : elapsedMillis,
            null, null, 0,
            (index & 256) != 0 ? "" : providerLabel);
    }

    /**
     * Returns a new instance and leaves source unchanged. It keeps source's output, reasoning,
     * assistantMessage and providerLabel and takes the given phase, elapsed time, delta times and
     * count. A null source throws when its fields are read.
     */
    public static CreationStreamUpdate copyWith(CreationStreamUpdate source, String newPhase, long newElapsed, Long firstDelta, Long lastDelta, int newDeltaCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPhase, "phase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source.output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source.reasoning, "reasoning");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source.assistantMessage, "assistantMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source.providerLabel, "providerLabel");
        return new CreationStreamUpdate(newPhase, source.output, source.reasoning, source.assistantMessage, newElapsed, firstDelta, lastDelta, newDeltaCount, source.providerLabel);
    }

    @Override
    public boolean equals(Object obj) {
        // Delta times compare through areEqual, so two nulls match but a null never matches a
        // number.
        if (this != obj) {
            if (obj instanceof CreationStreamUpdate) {
                CreationStreamUpdate other = (CreationStreamUpdate) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.phase, other.phase) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.output, other.output) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.reasoning, other.reasoning) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.assistantMessage, other.assistantMessage) &&
                    this.elapsedMillis == other.elapsedMillis &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.firstDeltaMillis, other.firstDeltaMillis) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.lastDeltaMillis, other.lastDeltaMillis) &&
                    this.deltaCount == other.deltaCount &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.providerLabel, other.providerLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order. A null firstDeltaMillis or lastDeltaMillis adds 0
        // before the multiply by 31. providerLabel's hash is added last, with no multiply after
        // it.
        int result = this.phase.hashCode();
        result = ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(result * 31, 31, this.output), 31, this.reasoning), 31, this.assistantMessage);
        result = DataClassHelpers.combineLongHash(this.elapsedMillis, result, 31);
        Long firstDeltaMillis = this.firstDeltaMillis;
        result = (result + (firstDeltaMillis == null ? 0 : firstDeltaMillis.hashCode())) * 31;
        Long lastDeltaMillis = this.lastDeltaMillis;
        result = (result + (lastDeltaMillis == null ? 0 : lastDeltaMillis.hashCode())) * 31;
        result = HashUtil3.combineInt(this.deltaCount, result, 31);
        return this.providerLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CreationStreamUpdate(phase=");
        builder.append(this.phase);
        builder.append(", output=");
        builder.append(this.output);
        builder.append(", reasoning=");
        builder.append(this.reasoning);
        builder.append(", assistantMessage=");
        builder.append(this.assistantMessage);
        builder.append(", elapsedMillis=");
        builder.append(this.elapsedMillis);
        builder.append(", firstDeltaMillis=");
        builder.append(this.firstDeltaMillis);
        builder.append(", lastDeltaMillis=");
        builder.append(this.lastDeltaMillis);
        builder.append(", deltaCount=");
        builder.append(this.deltaCount);
        builder.append(", providerLabel=");
        return DataClassHelpers.appendAndBuild(builder, this.providerLabel, ")");
    }
}
