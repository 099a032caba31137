/*
 * Mutable single-int holder whose equals, hashCode and toString all follow count. Because count is
 * public and writable, it must not change while the instance sits in a hash-based collection.
 */
package counter;

import runtime.ComposeRuntime;

public final class DeltaCounter {
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        DeltaCounter counter = (DeltaCounter) other;
        return counter.count == count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        return ComposeRuntime.finishWithInt(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
