/*
 * Immutable pair of generated text and optional finish reason, compared, hashed and printed by
 * value.
 */
package app.ralbelix.ollama;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

/**
 * Result of parsing a non-streaming response: the generated text and the
 * finish reason, which may be null.
 */
public final class NonStreamParsed {
    public final String text;
    /**
     * May be null; equals, hashCode and toString all handle that, whereas hashCode dereferences
     * text, which must be non-null.
     */
    public final String finishReason;
    public NonStreamParsed(String text, String finishReason) {
        super();
        this.text = text;
        this.finishReason = finishReason;
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NonStreamParsed)) return false;
        if (!Intrinsics.areEqual(this.text, ((NonStreamParsed) object).text)) return false;
        if (!Intrinsics.areEqual(this.finishReason, ((NonStreamParsed) object).finishReason)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null finishReason contributes 0, so ('hi', null) hashes to 'hi'.hashCode() * 31.
        return this.text.hashCode() * 31 + (finishReason == null ? 0 : finishReason.hashCode());
    }

    @Override
    public String toString() {
        return ComposeRuntime.appendAndFinish(new StringBuilder("NonStreamParsed(text=").append(this.text).append(", finishReason="), this.finishReason, ")");
    }
}
