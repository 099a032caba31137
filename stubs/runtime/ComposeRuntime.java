// Stand-in for an R8 outline holder (one class that the code imports under many package names): generated
// hashCode/toString steps, string joins, and the composer's node-update steps of the Compose stand-in.
package runtime;

import java.util.List;
import java.util.Map;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    // hashCode steps: (base + hash of value) * multiplier
    public static int combineListHash(List value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int hashObject(Object value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int combineMap(Map value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int hashLong(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int combineLongHash(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int addLongHash(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int hashCombine(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int hashCombine(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int combineBooleanHash(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int hashBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int mixHash(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int combineBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int combineHash(int base, int multiplier, Object value) { return (value.hashCode() + base) * multiplier; }

    // string steps
    public static String concat(String first, String second) { return first + second; }
    public static String join(String first, String second, String third) { return first + second + third; }
    public static String prefixed(int value, String prefix) { return prefix + value; }
    public static String concatInt(int value, String prefix) { return prefix + value; }
    public static StringBuilder formatLong(String prefix, long value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderOf(String first, String second, String third) { return new StringBuilder(first).append(second).append(third); }

    // toString endings: append the last value and the closing text
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishToString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendTail(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendToString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAll(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendJoin(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithInt(StringBuilder sb, int value, char suffix) { return sb.append(value).append(suffix).toString(); }
}
