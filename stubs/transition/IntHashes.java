// Stand-in for an R8 outline of a generated data-class hashCode step (readable name under a renamed package)
package transition;

import java.util.Objects;

public final class IntHashes {
    private IntHashes() {
    }

    /** (acc + Integer.hashCode(value)) * multiplier (argument order of the outlined call). */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
