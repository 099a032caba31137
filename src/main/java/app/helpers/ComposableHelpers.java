package app.helpers;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/** Small JSON object building helpers used when writing session headers. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** Puts a string primitive under key. */
    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** Puts under key the nested object that block fills (Kotlin's putJsonObject). */
    public static JsonElement putLazy(JsonObjectBuilder builder, String key, Function1 block) {
        JsonObjectBuilder nested = new JsonObjectBuilder();
        block.invoke(nested);
        return builder.put(key, nested.build());
    }
}
