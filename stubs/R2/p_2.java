// Stand-in for kotlin.text.StringsKt (minified name; members keep the alphabetical order of the real names)
package R2;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 {
    private p_2() {}

    /** contains(other, ignoreCase) */
    public static boolean x0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /** contains(char) */
    public static boolean y0(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    /** first */
    public static char D0(CharSequence text) { return StringsKt.first(text); }

    /** indexOf$default(char, startIndex, ignoreCase): mask bit 1 startIndex = 0, bit 2 ignoreCase = false. */
    public static int I0(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf$default(string, startIndex, ignoreCase): mask bit 1 startIndex = 0, bit 2 ignoreCase = false. */
    public static int J0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase) */
    public static int K0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }

    /** isBlank */
    public static boolean L0(CharSequence text) { return StringsKt.isBlank(text); }

    /** lineSequence: its iterator is an R2.h_2. */
    public static Sequence P0(final CharSequence text) {
        final Sequence lines = StringsKt.lineSequence(text);
        return new Sequence() {
            @Override public Iterator iterator() { return new h_2(lines.iterator()); }
        };
    }

    /** padStart(length, '0') */
    public static String Q0(int length, String text) { return StringsKt.padStart(text, length, '0'); }

    /** regionMatchesImpl(thisOffset, other, otherOffset, length, ignoreCase) */
    public static boolean R0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix */
    public static String S0(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }

    /** requireNonNegativeLimit */
    public static void X0(int limit) {
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }

    /** split$default(delimiters, ignoreCase, limit): mask bit 1 ignoreCase = false, bit 2 limit = 0. */
    public static List Z0(CharSequence text, char[] delimiters, int mask) { return StringsKt.split(text, delimiters, false, 0); }

    /** startsWith(char) */
    public static boolean b1(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }

    /** take(n) */
    public static String j1(int n, String text) { return StringsKt.take(text, n); }

    /** takeLast(n) */
    public static String k1(int n, String text) { return StringsKt.takeLast(text, n); }

    /** trim */
    public static CharSequence n1(CharSequence text) { return StringsKt.trim(text); }

    /** trimEnd(chars) */
    public static String q1(String text, char... chars) { return StringsKt.trimEnd(text, chars); }

    /** trimEnd */
    public static CharSequence r1(CharSequence text) { return StringsKt.trimEnd(text); }
}
