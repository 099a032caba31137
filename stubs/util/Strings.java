// Stand-in for an R8 outline of a generated data-class toString step (readable name under a renamed package)
package util;

public final class Strings {
    private Strings() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
