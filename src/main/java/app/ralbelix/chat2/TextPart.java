/*
 * Immutable ContentPart around a non-null text string; equality and hash come from that string
 * alone.
 */
package app.ralbelix.chat2;

import util.Strings;

public final class TextPart implements ContentPart {
    public final String text;

    public TextPart(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ReasoningPart holding the same string is unequal, because this type test fails first.
        if (!(obj instanceof TextPart)) {
            return false;
        }
        TextPart textPart = (TextPart) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, textPart.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The result is built from the prefix "Text(text=", then the text, then ")".
        return Strings.concat(new StringBuilder("Text(text="), this.text, ")");
    }
}
