// Stand-in for an R8 outline holder of a generated hashCode step for strings.
package texthash;

public final class StringHashCombiner {
    private StringHashCombiner() {}

    public static int mixString(int base, int multiplier, String value) { return (value.hashCode() + base) * multiplier; }
}
