/*
 * Pairs a list of messages with a list of absolute injections and gives the pair value equality,
 * hashing and a readable toString over both lists.
 */
package app.instruct;

import java.util.AbstractList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PresetOrderResult {

    @NotNull
    public final AbstractList messages;
    @NotNull
    public final List absoluteInjections;

    public PresetOrderResult(@NotNull AbstractList messages,
                              @NotNull List absoluteInjections) {
        this.messages = messages;
        this.absoluteInjections = absoluteInjections;
    }

    @Override
    @NotNull
    public String toString() {
        return "PresetOrderResult(messages=" + messages + ", absoluteInjections=" + absoluteInjections + ")";
    }

    @Override
    public int hashCode() {
        return messages.hashCode() * 31 + absoluteInjections.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PresetOrderResult)) return false;
        PresetOrderResult that = (PresetOrderResult) other;
        return messages.equals(that.messages) && absoluteInjections.equals(that.absoluteInjections);
    }
}
