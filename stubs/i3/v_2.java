// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (minified name)
package i3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Object builder the code constructs itself: b = put(key, element), a = build(). */
public final class v_2 {
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public v_2() {
    }

    /** put(key, element): returns the element replaced, if any. */
    public JsonElement b(String key, JsonElement element) {
        return content.put(key, element);
    }

    /** build(). */
    public JsonObject a() {
        return new JsonObject(content);
    }
}
