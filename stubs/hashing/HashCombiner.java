// Stand-in for an R8 outline holder of generated hashCode steps for booleans and lists.
package hashing;

import java.util.List;

public final class HashCombiner {
    private HashCombiner() {}

    public static int mixBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int mixList(List value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
}
