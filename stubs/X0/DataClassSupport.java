// Stand-in for R8 outlines of generated data-class toString/hashCode steps (readable name under a short package)
package X0;

import java.util.List;
import java.util.Objects;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** (acc + list.hashCode()) * multiplier (null hashes to 0; argument order of the outlined call). */
    public static int combineListHash(List<?> value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
