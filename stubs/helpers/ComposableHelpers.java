// Stand-in for R8-merged helpers: isSystemInDarkTheme, Offset/TextRange packing, kotlinx.serialization.json builder put* (readable alias)
package helpers;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import standin.compose.ComposerBase;

/**
 * An R8 merge of unrelated helpers under a readable name (W.ComposableHelpers and widgets.ComposableHelpers extend it):
 * isSystemDark = isSystemInDarkTheme() (LocalConfiguration's night bits), offset = Offset(x, y) packed, rangeOf =
 * Offset.isSpecified, backHandler/clip/rememberSaveable, put/putString/putNumber/putBoolean/putJsonArray/putJsonObject/putLazy = the
 * JsonObjectBuilder helpers of kotlinx.serialization.json (JsonElementBuildersKt).
 */
public class ComposableHelpers {
    protected ComposableHelpers() {}

    /** isSystemInDarkTheme(): the configuration the host provides (LocalConfiguration), night bits. */
    public static boolean isSystemDark(ComposerBase composer) {
        Object config;
        try {
            config = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
        } catch (IllegalStateException notProvided) {
            config = null;
        }
        if (!(config instanceof android.content.res.Configuration)) return false;
        int night = ((android.content.res.Configuration) config).uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** Offset(x, y) as its packed long. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.isSpecified (packed offset not the NaN/NaN Unspecified); SelectionHandleInfo's visible flag at its call site. */
    public static boolean rangeOf(long packedOffset) {
        return (packedOffset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    public static JsonElement put(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement put(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement put(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement put(JsonObjectBuilder builder, String key, JsonElement value) {
        return builder.put(key, value);
    }

    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement putNumber(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static JsonElement putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    /** putJsonArray(key) { block }: block is a Function1 on the JsonArrayBuilder. */
    @SuppressWarnings("unchecked")
    public static JsonElement putJsonArray(JsonObjectBuilder builder, String key, Object block) {
        return JsonElementBuildersKt.putJsonArray(builder, key, (kotlin.jvm.functions.Function1) block);
    }

    /** putJsonObject(key) { block }: block is a Function1 on the JsonObjectBuilder. */
    @SuppressWarnings("unchecked")
    public static JsonElement putJsonObject(JsonObjectBuilder builder, String key, Object block) {
        return JsonElementBuildersKt.putJsonObject(builder, key, (kotlin.jvm.functions.Function1) block);
    }

    /** putJsonObject under the name the code uses for a nested object built by a lambda. */
    public static JsonElement putLazy(JsonObjectBuilder builder, String key, Object block) {
        return putJsonObject(builder, key, block);
    }

    /** Offset(x, y) packed (second name). */
    public static long offsetOf(float x, float y) {
        return offset(x, y);
    }

    /** BackHandler(enabled) { onBack }: registered for the screen's back action; defaults bit 0 = enabled takes true. */
    public static void backHandler(boolean enabled, Object onBack, ComposerBase composer, int changed, int defaults) {
        composer.backHandler((defaults & 1) != 0 || enabled, onBack);
    }

    /** Modifier.clip(shape): drawing is not run, the modifier chain is handed back. */
    public static standin.compose.Mod clip(Object modifier, Object shape) {
        return standin.compose.Mod.of(modifier);
    }

    /**
     * rememberSaveable(inputs, saver, init): remembered at this position across recompositions (the stand-in keeps
     * no saved-instance bundle, so the saver is not used); init runs when nothing is remembered yet.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposerBase composer, int changed, int defaults) {
        Object v = composer.rememberedValue();
        if (v == ComposerBase.EMPTY) {
            v = standin.compose.Fn.call0(init);
            composer.updateRememberedValue(v);
        }
        return v;
    }
}
