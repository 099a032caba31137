// Stand-in for an R8 outline of a generated data-class hashCode step (readable name under a renamed package)
package common;

import java.util.Objects;

public final class BooleanHashing {
    private BooleanHashing() {
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
