/*
 * Static one-line helpers used by other classes: hash-combining steps, writers that put kotlinx
 * JSON primitives and arrays into maps or builders, string joiners, labels for small integer
 * codes, and null-parameter failures. Chaining the hash steps with multiplier 31 from base 0 folds
 * fields in order: after h1 the total is 31*h1, and after h2 it is (h2 + 31*h1) * 31. The class is
 * abstract and holds no state.
 */
package app.script;

import J2.Intrinsics;
import app.instruct.JsonConverter;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ScriptHelpers {
    /**
     * Null is not handled: hashCode is called directly, so a null argument throws
     * NullPointerException, here and in each hash step below.
     */
    public static int combineMapHash(int base, int multiplier, Map map) {
        return (map.hashCode() + base) * multiplier;
    }

    public static int combinePathHash(Path path, int base, int multiplier) {
        return (path.hashCode() + base) * multiplier;
    }

    public static int combineStringHash(int base, int multiplier, String str) {
        return (str.hashCode() + base) * multiplier;
    }

    /**
     * Makes the composer calls in a fixed order, flag first and then key, and returns the last
     * call's result.
     */
    public static Object encodeFlagged(N.p_2 composer, boolean flag, int key) {
        composer.p(flag);
        composer.U(key);
        return composer.K();
    }

    /**
     * The list is wrapped in a new JsonArray and stored under key in the builder.
     */
    public static void putArray(ArrayList list, JsonObjectBuilder builder, String key) {
        builder.put(key, new JsonArray(list));
    }

    /**
     * value is wrapped as a JSON string primitive without being parsed. name only labels the
     * null-check message, and the map's previous value for key is returned.
     */
    public static Object putParsedJson(String value, String name, LinkedHashMap map, String key) {
        JsonPrimitive primitive = JsonElementKt.JsonPrimitive(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primitive, name);
        return map.put(key, primitive);
    }

    /**
     * Adds the value's JSON form to the array and returns first + second, which does not depend on
     * the value; for example (x, builder, 2, 3) returns 5.
     */
    public static int writeAndAdd(Object value, JsonArrayBuilder builder, int first, int second) {
        builder.add(JsonConverter.toJson(value));
        return first + second;
    }

    /**
     * The calls run in this order: key to composer, then D1.b_2.Z with resId and resourceComposer,
     * then flag. The middle call's result is returned.
     */
    public static String writeIntThenString(N.p_2 composer, int key, int resId, N.p_2 resourceComposer, boolean flag) {
        composer.U(key);
        String str = D1.b_2.Z(resId, resourceComposer);
        composer.p(flag);
        return str;
    }

    /**
     * The map is wrapped as a JsonObject and compared with json. JsonObject compares its entries,
     * so key order does not affect the result.
     */
    public static boolean mapEquals(LinkedHashMap map, JsonObject json) {
        return kotlin.jvm.internal.Intrinsics.areEqual(json, new JsonObject(map));
    }

    /**
     * After the four appends, the text is passed to N.d.Z. The trailing throw null raises
     * NullPointerException if that call returns, so this method never returns normally.
     */
    public static void appendAndFail(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        N.d.Z(builder.toString());
        throw null;
    }

    public static void appendFour(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void addTrimmedString(String str, ArrayList list) {
        list.add(R2.p_2.n1(str).toString());
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void putBoolean(boolean flag, LinkedHashMap map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(flag));
    }

    public static void putDouble(Double value, JsonObjectBuilder builder, String key) {
        builder.put(key, JsonElementKt.JsonPrimitive(value.doubleValue()));
    }

    public static void putInt(int value, LinkedHashMap map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static StringBuilder checkedBuilder(String value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /**
     * Codes 1 to 3 map to labels; any other value, including 0, gives the text "null".
     */
    public static String crossingLabel(int value) {
        return value == 1 ? "CROSSED" : (value == 2 ? "NOT_CROSSED" : (value == 3 ? "COLLAPSED" : "null"));
    }

    /**
     * For example (3, 4, "v", ".") gives "v3.4".
     */
    public static String joinNumbered(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String joinWithInt(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Same pattern as crossingLabel: codes 1 to 3 map to names, and anything else gives "null".
     */
    public static String lineTypeName(int value) {
        return value == 1 ? "BLANK_LINE" : (value == 2 ? "BLOCK" : (value == 3 ? "IN_LINE" : "null"));
    }

    /**
     * A flag of 0 means the parameter was null. The stack walk skips to the first J2.Intrinsics
     * frame and then past all of them, and the next frame's class and method name the caller in
     * the message.
     */
    public static void throwNullParameter(int flag, String parameterName) {
        if(flag == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Intrinsics.class.getName();
            int index;
            for(index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for(; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement element = stackTrace[index];
            String message = "Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + parameterName;
            NullPointerException exception = new NullPointerException(message);
            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * Any non-zero flag returns without doing anything. Zero throws a bare NullPointerException
     * after passing it to Intrinsics.sanitizeStackTrace with that class's name.
     */
    public static void throwNullPointer(int flag) {
        if(flag == 0) {
            NullPointerException exception = new NullPointerException();
            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    // Hash steps of the generated hashCode methods: (base + hash of value) * multiplier.
    public static int a(int base, int multiplier, String str) {
        return (str.hashCode() + base) * multiplier;
    }

    public static int addStringHash(int base, int multiplier, String str) {
        return (str.hashCode() + base) * multiplier;
    }

    public static int hashString(int base, int multiplier, String str) {
        return (str.hashCode() + base) * multiplier;
    }

    public static int hashStep(int base, int multiplier, Object value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int hashObject(int base, int multiplier, Object value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int addObjectHash(int base, int multiplier, Object value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int combineHash(int base, int multiplier, Object value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int combineJsonMapHash(int base, int multiplier, Map map) {
        return (map.hashCode() + base) * multiplier;
    }

    /**
     * equalsMap and matchesMap forward to mapEquals, addPart forwards to addTrimmedString, and
     * toJsonElement forwards to JsonConverter.toJson, so each returns the same result as its
     * target.
     */
    public static boolean equalsMap(LinkedHashMap map, JsonObject json) {
        return mapEquals(map, json);
    }

    public static boolean matchesMap(LinkedHashMap map, JsonObject json) {
        return mapEquals(map, json);
    }

    public static void addPart(String str, ArrayList list) {
        addTrimmedString(str, list);
    }

    public static kotlinx.serialization.json.JsonElement toJsonElement(Object value) {
        return JsonConverter.toJson(value);
    }
}
