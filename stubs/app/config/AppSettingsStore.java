// Stand-in for kotlinx.serialization.json.JsonKt.Json(from, builderAction) (readable name under a fake package)
package app.config;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

public final class AppSettingsStore {
    private AppSettingsStore() {
    }

    /** Json(from) { builderAction }: the block receives the builder (see i3.g_2.build). */
    public static Json createSettingsFlow(Json from, Function1 builderAction) {
        return i3.g_2.build(from, builderAction);
    }
}
