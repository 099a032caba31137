/*
 * Escapes newline, carriage return, single quote, backslash and the Unicode line and paragraph
 * separators U+2028 and U+2029 as backslash sequences. escape first sizes the output with
 * escapedLength and returns the input unchanged when nothing needs escaping. Otherwise
 * appendEscaped writes into a builder of exactly that size.
 */
package app.extension;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringEscaper {
    /**
     * Characters not listed, including double quotes, are copied unchanged.
     */
    public static void appendEscaped(StringBuilder sb, String src) {
        for (int i = 0; i < src.length(); i++) {
            switch (src.charAt(i)) {
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(src.charAt(i));
                    break;
            }
        }
    }

    // Length of src once escaped: one extra char per short escape, five per \\u escape.
    public static int escapedLength(String src) {
        int escapes = 0;
        for (int i = 0; i < src.length(); i++) {
            switch (src.charAt(i)) {
                case '\n':
                case '\r':
                case '\'':
                case '\\':
                    escapes += 1;
                    break;
                case '\u2028':
                case '\u2029':
                    escapes += 5;
                    break;
                default:
                    escapes += 0;
                    break;

            }
        }
        // addExact throws ArithmeticException instead of wrapping if the total passes int range.
        // Example: a'b followed by a newline has length 4 and two escapes, giving 6.
        return Math.addExact(src.length(), escapes);
    }

    public static String escape(String src) {
        // A null src throws here before any scanning.
        Intrinsics.checkNotNullParameter(src, "raw");
        int newLength = escapedLength(src);
        // Equal lengths mean there is nothing to escape, so the same String instance is returned.
        // This relies on escapedLength counting exactly the characters that appendEscaped
        // rewrites.
        if (newLength == src.length()) {
            return src;
        }
        StringBuilder sb = new StringBuilder(newLength);
        appendEscaped(sb, src);
        return sb.toString();
    }
}
