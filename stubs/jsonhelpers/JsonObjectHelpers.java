// Stand-in for a kotlinx.serialization.json object helper (readable name under a fake package)
package jsonhelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectHelpers {
    private JsonObjectHelpers() {
    }

    /**
     * The object as a JsonObject over its own ordered copy of the entries (key order kept), so the
     * result no longer shares the builder's map.
     */
    public static JsonObject normalize(JsonObject object) {
        Map<String, JsonElement> copy = new LinkedHashMap<>(object);
        return new JsonObject(copy);
    }
}
