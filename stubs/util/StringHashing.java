// Stand-in for an R8 outline of a generated data-class hashCode step (readable name under a renamed package)
package util;

import java.util.Objects;

public final class StringHashing {
    private StringHashing() {
    }

    /** (acc + value.hashCode()) * multiplier (null hashes to 0). */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
