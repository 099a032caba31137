// Stand-in for an R8 outline of a generated data-class hashCode step (readable name under a renamed package)
package A1;

import java.util.Objects;

public final class StringHash {
    private StringHash() {
    }

    /** (acc + value.hashCode()) * multiplier (null hashes to 0). */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
