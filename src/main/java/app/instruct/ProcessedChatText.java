/*
 * Pairs a text result with the JsonObject of local variables that goes with it, exposing both
 * through getters and comparing, hashing and printing by both values.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessedChatText {
    @NotNull
    public final String text;
    @NotNull
    public final JsonObject localVariables;

    /**
     * Keeps both references as passed; the getters below return these same instances.
     */
    public ProcessedChatText(@NotNull String text, @NotNull JsonObject localVariables) {
        this.text = text;
        this.localVariables = localVariables;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    @NotNull
    public final JsonObject getLocalVariables() {
        return localVariables;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProcessedChatText(text=" + text + ", localVariables=" + localVariables + ")";
    }

    @Override
    public int hashCode() {
        // Text hash times 31 plus the variables' hash, matching equals, which needs both the text
        // and the variables to match.
        return text.hashCode() * 31 + localVariables.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessedChatText)) return false;
        ProcessedChatText that = (ProcessedChatText) other;
        return text.equals(that.text) && Intrinsics.areEqual(localVariables, that.localVariables);
    }
}
