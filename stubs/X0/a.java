// Stand-in for an R8 outline holder (no library: inlined sequences shared by many call sites; minified name)
package X0;

import standin.compose.ComposerBase;

/** Each member is one sequence the compiler outlined; the comment names what it does. */
public final class a {
    private a() {}

    /** Sets the composite key hash on the node being built: updateRememberedValue(hash); apply(hash, setter). */
    public static void q(Object hash, ComposerBase composer, int keyHash, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(keyHash, setter);
    }

    /** rememberCoroutineScope's tail: wraps the scope so it is cancelled with its call site, and remembers it. */
    public static N.x_2 e(kotlinx.coroutines.CoroutineScope scope, ComposerBase composer) {
        N.x_2 holder = new N.x_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** data class hashCode step for a Boolean field: (acc + hash(value)) * m */
    public static int b(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }

    /** data class hashCode step for a Long field */
    public static int c(long value, int acc, int m) {
        return (acc + Long.hashCode(value)) * m;
    }

    /** data class hashCode step for an object field (null hashes to 0) */
    public static int d(Object value, int acc, int m) {
        return (acc + (value == null ? 0 : value.hashCode())) * m;
    }

    /** a + b */
    public static String i(String a, Object b) {
        return a + b;
    }

    /** sb.append(value).append(end).toString() */
    public static String l(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** sb.append(value).append(end).toString() */
    public static String m(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** toString of a class with Color fields: appends Color(first), text, Color(second), text. */
    /** The outlined toString step: appends value, text, value, text (values already converted to text). */
    public static void w(StringBuilder sb, String first, String text, String second, String text2) {
        sb.append(first);
        sb.append(text);
        sb.append(second);
        sb.append(text2);
    }

    public static void w(StringBuilder sb, long first, String text, long second, String text2) {
        sb.append(g0.s_2.i(first));
        sb.append(text);
        sb.append(g0.s_2.i(second));
        sb.append(text2);
    }
}
