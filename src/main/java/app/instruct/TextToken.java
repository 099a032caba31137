/*
 * Immutable template token for literal text. Construction is null-checked, and both equality and
 * hashing use only the text, so equal tokens collapse together in sets and maps.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class TextToken implements TemplateToken {

    public final String value;

    public TextToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextToken)) return false;
        TextToken token = (TextToken) other;
        if (!Intrinsics.areEqual(value, token.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeRuntime.appendWithSuffix(new StringBuilder("Text(value="), value, ")");
    }
}
