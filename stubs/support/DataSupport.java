// Stand-in for R8 outlines of generated data-class toString/hashCode steps (readable name under a renamed package)
package support;

public final class DataSupport {
    private DataSupport() {
    }

    /** Appends the last field value and the closing text, then returns the whole string (data-class toString end). */
    public static String finishString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One data-class hashCode step for a non-string field: (acc + value.hashCode()) * multiplier. */
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }
}
