/*
 * Function that overwrites a caller's map with the entries of a stored JsonObject, so afterwards
 * the map holds exactly that object's keys and values. Case 0 checks the map for null and copies
 * entry by entry; any other b clears and uses putAll.
 */
package app.script;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonMapFiller implements Function1 {
    public final int b;
    public final JsonObject source;

    public JsonMapFiller(JsonObject json, int i) {
        this.b = i;
        this.source = json;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                Map m = (Map) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                // Clearing first drops keys absent from the source; without it, stale keys from an
                // earlier fill would survive.
                m.clear();
                for (Map.Entry<String, JsonElement> entry : this.source.entrySet()) {
                    String key = entry.getKey();
                    JsonElement element = entry.getValue();
                    m.put(key, element);
                }
                return Unit.INSTANCE;
            default:
                Map m2 = (Map) obj;
                m2.clear();
                m2.putAll(this.source);
                return Unit.INSTANCE;
        }
    }
}
