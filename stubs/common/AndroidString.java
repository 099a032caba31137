// Stand-in for an R8 outline holder of a generated hashCode step for strings.
package common;

public final class AndroidString {
    private AndroidString() {}

    public static int accumulateHash(int base, int multiplier, String value) { return (value.hashCode() + base) * multiplier; }
}
