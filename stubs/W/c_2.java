// Stand-in for an R8-merged static holder (minified name): d = androidx.compose.ui.geometry.Offset(x, y) packed, p = Modifier.clip(shape), a = Dialog(onDismissRequest, content)
package W;

public final class c_2 {
    private c_2() {
    }

    /** Offset(x, y): both floats packed in a long (x high, y low). */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Dialog(onDismissRequest, content) (androidx.compose.ui.window, default properties): a dialog node holding content. */
    public static void a(Object onDismissRequest, Object content, standin.compose.ComposerBase composer, int changed) {
        standin.compose.UiNode n = composer.beginUi("dialog", null);
        n.onDismiss = onDismissRequest;
        try {
            standin.compose.Fn.content(content, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }

    /** Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt). */
    public static standin.compose.Mod p(Object modifier, Object shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** JsonObjectBuilder.put(key, String?) (kotlinx.serialization.json.JsonElementBuildersKt). */
    public static kotlinx.serialization.json.JsonElement M(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /** JsonObjectBuilder.put(key, Boolean?). */
    public static kotlinx.serialization.json.JsonElement K(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /** JsonObjectBuilder.putJsonArray(key) { action }: the array the action builds, put under key. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.JsonElement N(kotlinx.serialization.json.JsonObjectBuilder builder, String key, kotlin.jvm.functions.Function1 action) {
        return kotlinx.serialization.json.JsonElementBuildersKt.putJsonArray(builder, key, action);
    }
}
