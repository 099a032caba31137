/*
 * Immutable template token that wraps a non-null code string. Two tokens are equal exactly when
 * their strings are equal, and the hash is that string's hash, so equals and hashCode stay
 * consistent when tokens are used as map keys or set members.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class CodeToken implements TemplateToken {

    public final String code;

    public CodeToken(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodeToken)) return false;
        CodeToken token = (CodeToken) other;
        if (!Intrinsics.areEqual(code, token.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeRuntime.appendWithSuffix(new StringBuilder("Code(code="), code, ")");
    }
}
