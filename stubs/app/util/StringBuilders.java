// Stand-in for the StringBuilder helpers R8 outlines (readable name under a renamed package)
package app.util;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** new StringBuilder(a).append(b).append(c): the caller appends the rest. */
    public static StringBuilder of(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
