/*
 * Immutable value object that bundles seven non-null text settings, one flag and three integer
 * counts for prompt building. The constructor rejects null text but accepts any int, including
 * zero or negative counts. equals, hashCode and toString all walk the eleven fields in the
 * constructor's parameter order, so two presets built from the same arguments compare equal and
 * hash alike.
 */
package app.instruct;

import app.script.ScriptHelpers;
import hashing.HashUtil3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class ContextPreset {

    /**
     * The fields are declared in a different order from the constructor parameters; the
     * constructor order is the one that equals, hashCode and toString follow.
     */
    public final int reservedExamplesTokens;
    public final int reservedPromptTokens;
    public final String stopSequence;
    public final String chatStart;
    public final String systemPromptPrefix;
    public final String systemPromptSuffix;
    public final String exampleSeparator;
    public final int tokenBudget;
    public final String storyString;
    public final boolean alwaysSystemPromptInHistory;
    public final String name;

    public ContextPreset(
        String name,
        String storyString,
        String exampleSeparator,
        String chatStart,
        String stopSequence,
        String systemPromptPrefix,
        String systemPromptSuffix,
        boolean alwaysSystemPromptInHistory,
        int tokenBudget,
        int reservedPromptTokens,
        int reservedExamplesTokens
    ) {
        // Only the seven strings are checked, and a null among them throws before any field is
        // assigned, so no partly filled preset is returned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storyString, "storyString");
        Intrinsics.checkNotNullParameter(exampleSeparator, "exampleSeparator");
        Intrinsics.checkNotNullParameter(chatStart, "chatStart");
        Intrinsics.checkNotNullParameter(stopSequence, "stopSequence");
        Intrinsics.checkNotNullParameter(systemPromptPrefix, "systemPromptPrefix");
        Intrinsics.checkNotNullParameter(systemPromptSuffix, "systemPromptSuffix");
        this.name = name;
        this.storyString = storyString;
        this.exampleSeparator = exampleSeparator;
        this.chatStart = chatStart;
        this.stopSequence = stopSequence;
        this.systemPromptPrefix = systemPromptPrefix;
        this.systemPromptSuffix = systemPromptSuffix;
        this.alwaysSystemPromptInHistory = alwaysSystemPromptInHistory;
        this.tokenBudget = tokenBudget;
        this.reservedPromptTokens = reservedPromptTokens;
        this.reservedExamplesTokens = reservedExamplesTokens;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity is checked first. The strings are then compared with null-tolerant equality,
        // and the flag and the three ints by value, stopping at the first difference.
        if (this == object) return true;
        if (!(object instanceof ContextPreset)) return false;
        ContextPreset o = (ContextPreset) object;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.storyString, o.storyString)) return false;
        if (!Intrinsics.areEqual(this.exampleSeparator, o.exampleSeparator)) return false;
        if (!Intrinsics.areEqual(this.chatStart, o.chatStart)) return false;
        if (!Intrinsics.areEqual(this.stopSequence, o.stopSequence)) return false;
        if (!Intrinsics.areEqual(this.systemPromptPrefix, o.systemPromptPrefix)) return false;
        if (!Intrinsics.areEqual(this.systemPromptSuffix, o.systemPromptSuffix)) return false;
        if (this.alwaysSystemPromptInHistory != o.alwaysSystemPromptInHistory) return false;
        if (this.tokenBudget != o.tokenBudget) return false;
        if (this.reservedPromptTokens != o.reservedPromptTokens) return false;
        return this.reservedExamplesTokens == o.reservedExamplesTokens;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds each later string, then the flag, then
        // tokenBudget, into a running value with multiplier 31. The next line folds in
        // reservedPromptTokens and adds reservedExamplesTokens unmultiplied. Equal presets must
        // hash alike, so any field used here must also be compared in equals.
        int hash = HashUtil3.hashInt(this.tokenBudget, ComposeRuntime.hashBoolean(ScriptHelpers.hashString(ScriptHelpers.hashString(ScriptHelpers.hashString(ScriptHelpers.hashString(ScriptHelpers.hashString(ScriptHelpers.hashString(this.name.hashCode() * 31, 31, this.storyString), 31, this.exampleSeparator), 31, this.chatStart), 31, this.stopSequence), 31, this.systemPromptPrefix), 31, this.systemPromptSuffix), 31, this.alwaysSystemPromptInHistory), 31);
        return Integer.hashCode(this.reservedExamplesTokens) + HashUtil3.hashInt(this.reservedPromptTokens, hash, 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order with strings unquoted, e.g.
        // ContextPreset(name=Default, storyString=..., reservedExamplesTokens=0).
        StringBuilder sb = new StringBuilder("ContextPreset(name=");
        sb.append(this.name);
        sb.append(", storyString=");
        sb.append(this.storyString);
        sb.append(", exampleSeparator=");
        sb.append(this.exampleSeparator);
        sb.append(", chatStart=");
        sb.append(this.chatStart);
        sb.append(", stopSequence=");
        sb.append(this.stopSequence);
        sb.append(", systemPromptPrefix=");
        sb.append(this.systemPromptPrefix);
        sb.append(", systemPromptSuffix=");
        sb.append(this.systemPromptSuffix);
        sb.append(", alwaysSystemPromptInHistory=");
        sb.append(this.alwaysSystemPromptInHistory);
        sb.append(", tokenBudget=");
        sb.append(this.tokenBudget);
        sb.append(", reservedPromptTokens=");
        sb.append(this.reservedPromptTokens);
        sb.append(", reservedExamplesTokens=");
        sb.append(this.reservedExamplesTokens);
        sb.append(")");
        return sb.toString();
    }
}
