/*
 * A text argument for a Command that also holds a quoted flag; render ignores the flag.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;

public final class TextContent implements Content {
    public final String value;
    public final boolean quoted;

    public TextContent(String value, boolean quoted) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.quoted = quoted;
    }

    @Override
    public final String render() {
        // Returns the text unchanged, so ("a", true) and ("a", false) render the same but are not
        // equal, because equals and hashCode include quoted.
        return this.value;
    }

    @Override
    public String toString() {
        return "Text(value=" + this.value + ", quoted=" + this.quoted + ")";
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        return (result * 31) + Boolean.hashCode(this.quoted);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TextContent)) {
            return false;
        }
        TextContent textContent = (TextContent) obj;
        return Intrinsics.areEqual(this.value, textContent.value) && this.quoted == textContent.quoted;
    }
}
