// Stand-in for an R8 outline holder (minified name): a = a generated hashCode step for strings, t = map/JSON object
// equality of a default check, e = end the open group then read the next group's remembered value, i = a string
// resource read inside a replace group.
package A1;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;

public final class a {
    private a() {}

    public static int a(int base, int multiplier, String value) {
        return (value.hashCode() + base) * multiplier;
    }

    public static boolean t(LinkedHashMap map, JsonObject json) {
        return kotlin.jvm.internal.Intrinsics.areEqual(json, new JsonObject(map));
    }

    public static Object e(N.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.U(key);
        return composer.K();
    }

    public static String i(N.p_2 composer, int key, int resId, N.p_2 resourceComposer, boolean isNode) {
        composer.U(key);
        String text = D1.b_2.Z(resId, resourceComposer);
        composer.p(isNode);
        return text;
    }
}
