// Stand-in for kotlinx.serialization.json.JsonKt.Json(from, builderAction) (readable name under a fake package)
package debug;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

public final class JsonFactory {
    private JsonFactory() {
    }

    /** Json(from) { builderAction }: the block receives the builder (i3.g_2, also a json.JsonConfig/JsonSettings). */
    public static Json create(Json from, Function1 builderAction) {
        return i3.g_2.build(from, builderAction);
    }

    /** Same as create. */
    public static Json buildJson(Json from, Function1 builderAction) {
        return i3.g_2.build(from, builderAction);
    }
}
