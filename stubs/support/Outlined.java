// Stand-in for an R8 outline holder (renamed): a generated hashCode step and the empty-map default check of a serializer.
package support;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;

public final class Outlined {
    private Outlined() {}

    public static int hashStep(int base, int multiplier, Object value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static boolean isEqual(LinkedHashMap map, JsonObject json) {
        return kotlin.jvm.internal.Intrinsics.areEqual(json, new JsonObject(map));
    }
}
