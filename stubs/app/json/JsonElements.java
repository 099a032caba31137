// Stand-in for kotlinx.serialization.json.JsonElementKt (readable name under a fake package)
package app.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElements {
    private JsonElements() {
    }

    /** JsonPrimitive(String). */
    public static JsonPrimitive jsonString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Boolean). */
    public static JsonPrimitive jsonBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** jsonObject (throws IllegalArgumentException when the element is not an object). */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** jsonPrimitive (throws IllegalArgumentException when the element is not a primitive). */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** contentOrNull. */
    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }
}
