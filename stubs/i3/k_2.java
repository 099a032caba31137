// Stand-in for kotlinx.serialization.json.JsonElementKt (minified name)
package i3;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class k_2 {
    private k_2() {
    }

    /** JsonPrimitive(String). */
    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Number). */
    public static JsonPrimitive c(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Boolean). */
    public static JsonPrimitive c(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** contentOrNull. */
    public static String g(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** intOrNull. */
    public static Integer i(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    /** jsonArray (throws IllegalArgumentException for another kind of element). */
    public static JsonArray j(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    /** jsonObject (throws IllegalArgumentException for another kind of element). */
    public static JsonObject k(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** jsonPrimitive (throws IllegalArgumentException for another kind of element). */
    public static JsonPrimitive l(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
