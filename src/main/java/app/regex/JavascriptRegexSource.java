/*
 * An immutable pair of a regex pattern and its flags string, with value equality over both fields
 * and a readable toString. pattern is checked for null at construction; flags is stored without a
 * check.
 */
package app.regex;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

public final class JavascriptRegexSource {
    public final String flags;
    public final String pattern;

    public JavascriptRegexSource(String pattern, String flags) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = pattern;
        this.flags = flags;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavascriptRegexSource)) {
            return false;
        }
        JavascriptRegexSource javascriptRegexSource = (JavascriptRegexSource) other;
        // Both fields must match. areEqual treats two null flags as equal.
        if (Intrinsics.areEqual(this.pattern, javascriptRegexSource.pattern) && Intrinsics.areEqual(this.flags, javascriptRegexSource.flags)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The 31 multiplier applies to pattern, so swapping the pattern and flags strings
        // generally changes the hash.
        return this.flags.hashCode() + (this.pattern.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("JavascriptRegexSource(pattern=");
        sb.append(this.pattern);
        sb.append(", flags=");
        // The flags text and the closing parenthesis are appended by ComposeRuntime.appendTail,
        // whose string is returned.
        return ComposeRuntime.appendTail(sb, this.flags, ")");
    }
}
