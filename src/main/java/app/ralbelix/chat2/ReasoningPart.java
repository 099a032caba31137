/*
 * Immutable ContentPart around a non-null content string; equality and hash come from that string
 * alone, so equal-content parts behave as one key in sets and maps.
 */
package app.ralbelix.chat2;

import util.Strings;

public final class ReasoningPart implements ContentPart {
    public final String content;

    public ReasoningPart(String content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A TextPart holding the same string is unequal, because this type test fails first.
        if (!(obj instanceof ReasoningPart)) {
            return false;
        }
        ReasoningPart reasoningPart = (ReasoningPart) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, reasoningPart.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // The result is built from the prefix "Reasoning(content=", then the content, then ")".
        return Strings.concat(new StringBuilder("Reasoning(content="), this.content, ")");
    }
}
