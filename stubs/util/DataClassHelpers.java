// Stand-in for an R8 outline holder of generated hashCode/toString steps.
package util;

public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static int hashBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int combineLongHash(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
