// Stand-in for kotlinx.serialization.json.JsonElementKt.JsonPrimitive (readable name under a fake package)
package app.json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    /** JsonPrimitive(String). */
    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
