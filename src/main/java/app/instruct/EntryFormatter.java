/*
 * Turns one JSON member into indented text, with kind 0 formatting a map entry as "key: value" and
 * any other kind formatting an array item as "- value". Scalars and empty objects or arrays stay
 * on the marker line through ValueFormatter.formatScalar. Non-empty containers are handed back to
 * owner.formatValue at depth + 1, which produces the nested block below the marker.
 */
package app.instruct;

import runtime.ComposeRuntime;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class EntryFormatter implements Function1 {
    /**
     * Selects the branch in invoke: 0 for map entries, any other value for array items.
     */
    public final int kind;
    public final int depth;
    public final ValueFormatter owner;
    public final String prefix;

    public EntryFormatter(ValueFormatter owner, String prefix, int depth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.prefix = prefix;
        this.depth = depth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                ValueFormatter valueFormatter = this.owner;
                valueFormatter.getClass();
                // Only an empty JsonObject or JsonArray sets z; other elements leave it false and
                // are caught by the scalar test that follows.
                if (jsonElement instanceof JsonObject) {
                    z = ((JsonObject) jsonElement).isEmpty();
                } else if (jsonElement instanceof JsonArray) {
                    z = ((JsonArray) jsonElement).isEmpty();
                } else {
                    z = false;
                }
                String str2 = this.prefix;
                if (z) {
                    return str2 + str + ": " + ValueFormatter.formatScalar(jsonElement);
                }
                if (!(jsonElement instanceof JsonObject) && !(jsonElement instanceof JsonArray)) {
                    return str2 + str + ": " + ValueFormatter.formatScalar(jsonElement);
                }
                // For example, prefix "  ", key "a" and a non-empty object give "  a:", then a
                // newline, then the object's block from formatValue at depth + 1.
                return str2 + str + ":\n" + valueFormatter.formatValue(jsonElement, this.depth + 1);
            default:
                // Array items carry no key, so only the prefix and the "- " marker come before the
                // value.
                JsonElement jsonElement2 = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(jsonElement2, "item");
                ValueFormatter valueFormatter2 = this.owner;
                valueFormatter2.getClass();
                boolean z2 = false;
                if (jsonElement2 instanceof JsonObject) {
                    z2 = ((JsonObject) jsonElement2).isEmpty();
                } else if (jsonElement2 instanceof JsonArray) {
                    z2 = ((JsonArray) jsonElement2).isEmpty();
                }
                String str3 = this.prefix;
                if (z2) {
                    return ComposeRuntime.join(str3, "- ", ValueFormatter.formatScalar(jsonElement2));
                }
                if (!(jsonElement2 instanceof JsonObject) && !(jsonElement2 instanceof JsonArray)) {
                    return ComposeRuntime.join(str3, "- ", ValueFormatter.formatScalar(jsonElement2));
                }
                String formatValue = valueFormatter2.formatValue(jsonElement2, this.depth + 1);
                // the nested block starts indented one level deeper; drop that from its first line so it follows the "- " marker
                return ComposeRuntime.join(str3, "- ", StringsKt.removePrefix(formatValue, str3 + "  "));
        }
    }
}
