// Stand-in for an R8 outline holder of generated hashCode steps: (base + value) * multiplier for int values.
package hashing;

public final class HashUtil3 {
    private HashUtil3() {}

    public static int combineIntHash(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int mixInt(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int combineInt(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int hashInt(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int combine(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int hashStep(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
}
