// Stand-in for an R8-merged static holder (minified name): d = androidx.compose.ui.geometry.Offset(x, y) packed, p = Modifier.clip(shape), a = Dialog(onDismissRequest, content), t = emoji2 DefaultEmojiCompatConfig.create, f = a section header with add/import actions (project composable)
package W;

public final class c_2 {
    private c_2() {
    }

    /**
     * DefaultEmojiCompatConfig.create(context): the config of the system's emoji font provider (a content provider
     * answering androidx.content.action.LOAD_EMOJI_FONT in a system app), or null when there is none.
     */
    public static k1.p_2 t(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        if (pm == null) return null;
        java.util.List<android.content.pm.ResolveInfo> found = pm.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (found == null) return null;
        for (android.content.pm.ResolveInfo info : found) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new k1.p_2(new k1.o_2(context, provider));
            }
        }
        return null;
    }

    /** Offset(x, y): both floats packed in a long (x high, y low). */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * A section header with two actions (the settings' preset header, ScreenContentLambda2 kind 15): icon, title,
     * an add button (onAdd) and an import button (onImport), described by the strings shell_add / shell_import.
     */
    public static void f(Object icon, String title, Object onAdd, Object onImport, Object modifier,
            standin.compose.ComposerBase composer, int changed, int defaults) {
        K.z1_2.a(icon, null, null, 0L, composer, 0, 12);
        K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        K.K1_2.i(onAdd, null, true, null, headerIcon("Filled.Add", "shell_add"), composer, 0, 0);
        K.K1_2.i(onImport, null, true, null, headerIcon("Filled.FileOpen", "shell_import"), composer, 0, 0);
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> headerIcon(String name, String descriptionKey) {
        return (c, ch) -> {
            K.z1_2.a(standin.compose.Icons.get(name), D1.b_2.I(descriptionKey), null, 0L, (standin.compose.ComposerBase) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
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

    /** JsonObjectBuilder.put(key, String?) on the builder the code constructs itself (i3.v_2). */
    public static kotlinx.serialization.json.JsonElement M(i3.v_2 builder, String key, String value) {
        return builder.b(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** JsonObjectBuilder.put(key, Boolean?) on the builder the code constructs itself (i3.v_2). */
    public static kotlinx.serialization.json.JsonElement K(i3.v_2 builder, String key, Boolean value) {
        return builder.b(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** JsonObjectBuilder.put(key, Number?) on the builder the code constructs itself (i3.v_2). */
    public static kotlinx.serialization.json.JsonElement L(i3.v_2 builder, String key, Number value) {
        return builder.b(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** JsonObjectBuilder.putJsonArray(key) { action } on i3.v_2: the action fills an i3.d, whose array is put under key. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.JsonElement N(i3.v_2 builder, String key, kotlin.jvm.functions.Function1 action) {
        i3.d array = new i3.d();
        action.invoke(array);
        return builder.b(key, array.b());
    }

    /** JsonObjectBuilder.putJsonArray(key) { action }: the array the action builds, put under key. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.JsonElement N(kotlinx.serialization.json.JsonObjectBuilder builder, String key, kotlin.jvm.functions.Function1 action) {
        return kotlinx.serialization.json.JsonElementBuildersKt.putJsonArray(builder, key, action);
    }

    /** Offset.isSpecified (Offset.Unspecified is two NaNs). */
    public static boolean E(long offset) {
        return offset != 0x7fc000007fc00000L;
    }
}
