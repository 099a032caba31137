// Stand-in for kotlinx.serialization.json.JsonArrayBuilder (minified name)
package i3;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** Array builder the code constructs itself: field a = the content list, a(element) = add, b() = build. */
public final class d {
    public final List<JsonElement> a = new ArrayList<>();

    public d() {
    }

    /** add(element): always true. */
    public boolean a(JsonElement element) {
        a.add(element);
        return true;
    }

    /** build(). */
    public JsonArray b() {
        return new JsonArray(a);
    }
}
