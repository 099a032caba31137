/*
 * Holds a preset's name, eight sequence strings, an activation regex, three suffix strings and six
 * boolean flags, all fixed once in the constructor. Equality, hashing and printing each walk the
 * same nineteen fields in declaration order. Two presets therefore act as the same map key or set
 * member only when every one of those fields matches. Nothing here reads the values to build
 * prompt text; the class only carries them.
 */
package app.instruct;

import common.BooleanHashing;
import kotlin.jvm.internal.Intrinsics;
import util.StringHashing;

public final class InstructPreset {
    /**
     * Every field is final and assigned once, and the constructor null-checks all thirteen String
     * fields, so code reading them needs no null test.
     */
    public final String name;
    public final String inputSequence;
    public final String outputSequence;
    public final String lastOutputSequence;
    public final String firstOutputSequence;
    public final String firstInputSequence;
    public final String lastInputSequence;
    public final String systemSequence;
    public final String stopSequence;
    public final String activationRegex;
    /**
     * The six flags are primitive booleans; equals compares them with a plain != test rather than
     * Intrinsics.areEqual.
     */
    public final boolean wrap;
    public final boolean macro;
    public final boolean names;
    public final boolean namesForceGroups;
    public final String inputSuffix;
    public final String outputSuffix;
    public final String systemSuffix;
    public final boolean skipExamples;
    public final boolean systemSameAsUser;

    /**
     * Checks all thirteen String parameters for null before any assignment, so a null anywhere
     * throws and no half-built preset exists. The six booleans are primitives and are stored
     * unchecked. Parameters interleave strings and booleans in the exact field order, so
     * positional callers must keep that order.
     */
    public InstructPreset(String name, String inputSequence, String outputSequence, String lastOutputSequence, String firstOutputSequence, String firstInputSequence, String lastInputSequence, String systemSequence, String stopSequence, String activationRegex, boolean wrap, boolean macro, boolean names, boolean namesForceGroups, String inputSuffix, String outputSuffix, String systemSuffix, boolean skipExamples, boolean systemSameAsUser) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inputSequence, "inputSequence");
        Intrinsics.checkNotNullParameter(outputSequence, "outputSequence");
        Intrinsics.checkNotNullParameter(lastOutputSequence, "lastOutputSequence");
        Intrinsics.checkNotNullParameter(firstOutputSequence, "firstOutputSequence");
        Intrinsics.checkNotNullParameter(firstInputSequence, "firstInputSequence");
        Intrinsics.checkNotNullParameter(lastInputSequence, "lastInputSequence");
        Intrinsics.checkNotNullParameter(systemSequence, "systemSequence");
        Intrinsics.checkNotNullParameter(stopSequence, "stopSequence");
        Intrinsics.checkNotNullParameter(activationRegex, "activationRegex");
        Intrinsics.checkNotNullParameter(inputSuffix, "inputSuffix");
        Intrinsics.checkNotNullParameter(outputSuffix, "outputSuffix");
        Intrinsics.checkNotNullParameter(systemSuffix, "systemSuffix");
        this.name = name;
        this.inputSequence = inputSequence;
        this.outputSequence = outputSequence;
        this.lastOutputSequence = lastOutputSequence;
        this.firstOutputSequence = firstOutputSequence;
        this.firstInputSequence = firstInputSequence;
        this.lastInputSequence = lastInputSequence;
        this.systemSequence = systemSequence;
        this.stopSequence = stopSequence;
        this.activationRegex = activationRegex;
        this.wrap = wrap;
        this.macro = macro;
        this.names = names;
        this.namesForceGroups = namesForceGroups;
        this.inputSuffix = inputSuffix;
        this.outputSuffix = outputSuffix;
        this.systemSuffix = systemSuffix;
        this.skipExamples = skipExamples;
        this.systemSameAsUser = systemSameAsUser;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Strings go
     * through Intrinsics.areEqual, a null-tolerant equals, so matching is case-sensitive: names
     * "Alpha" and "alpha" make two otherwise identical presets unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstructPreset)) {
            return false;
        }
        InstructPreset instructPreset = (InstructPreset) obj;
        if (!Intrinsics.areEqual(this.name, instructPreset.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputSequence, instructPreset.inputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputSequence, instructPreset.outputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastOutputSequence, instructPreset.lastOutputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstOutputSequence, instructPreset.firstOutputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstInputSequence, instructPreset.firstInputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastInputSequence, instructPreset.lastInputSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemSequence, instructPreset.systemSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopSequence, instructPreset.stopSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activationRegex, instructPreset.activationRegex)) {
            return false;
        }
        if (this.wrap != instructPreset.wrap) {
            return false;
        }
        if (this.macro != instructPreset.macro) {
            return false;
        }
        if (this.names != instructPreset.names) {
            return false;
        }
        if (this.namesForceGroups != instructPreset.namesForceGroups) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputSuffix, instructPreset.inputSuffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputSuffix, instructPreset.outputSuffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemSuffix, instructPreset.systemSuffix)) {
            return false;
        }
        if (this.skipExamples != instructPreset.skipExamples) {
            return false;
        }
        return this.systemSameAsUser == instructPreset.systemSameAsUser;
    }

    @Override
    public final int hashCode() {
        // Seeds with name's hash times 31. It then passes the running value, the multiplier 31 and
        // each of the next seventeen fields, in declaration order, to StringHashing.combine or
        // BooleanHashing.combine according to the field's type. The nesting reads inside-out: the
        // innermost call takes inputSequence and the outermost takes skipExamples.
        int hash = BooleanHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(this.name.hashCode()
                * 31, 31, this.inputSequence), 31, this.outputSequence), 31, this.lastOutputSequence), 31, this.firstOutputSequence), 31, this.firstInputSequence), 31, this.lastInputSequence), 31, this.systemSequence), 31, this.stopSequence), 31, this.activationRegex), 31, this.wrap), 31, this.macro), 31,
                this.names), 31, this.namesForceGroups), 31, this.inputSuffix), 31, this.outputSuffix), 31, this.systemSuffix), 31, this.skipExamples);
        // systemSameAsUser is added last with no further multiply. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so flipping only this flag shifts the hash by exactly 6.
        return Boolean.hashCode(this.systemSameAsUser) + hash;
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields as name=value pairs in declaration order, so presets with
        // long sequences produce long strings.
        return "InstructPreset(name=" + this.name + ", inputSequence=" + this.inputSequence + ", outputSequence=" + this.outputSequence + ", lastOutputSequence="
                + this.lastOutputSequence + ", firstOutputSequence=" + this.firstOutputSequence + ", firstInputSequence=" + this.firstInputSequence + ", lastInputSequence=" + this.lastInputSequence
                + ", systemSequence=" + this.systemSequence + ", stopSequence=" + this.stopSequence + ", activationRegex=" + this.activationRegex + ", wrap=" + this.wrap
                + ", macro=" + this.macro + ", names=" + this.names + ", namesForceGroups=" + this.namesForceGroups + ", inputSuffix=" + this.inputSuffix + ", outputSuffix="
                + this.outputSuffix + ", systemSuffix=" + this.systemSuffix + ", skipExamples=" + this.skipExamples + ", systemSameAsUser=" + this.systemSameAsUser + ")";
    }
}
