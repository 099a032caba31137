// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (readable name under a fake package)
package builders;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** put(key, String). */
    public static JsonElement put(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** put(key, Number). */
    public static JsonElement put(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** put(key, Boolean). */
    public static JsonElement put(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** putJsonObject(key) { block }: the block receives a real JsonObjectBuilder. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JsonElement putJsonObject(JsonObjectBuilder builder, String key, Function1 block) {
        return JsonElementBuildersKt.putJsonObject(builder, key, block);
    }
}
