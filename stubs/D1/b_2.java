// Stand-in for an R8-merged static holder (minified name). Compose roles written here: stringResource
// (Z, a0), Velocity(x, y) (s), material icon getters (J, L, M) and cached icons (f, d_2). The project's
// own members of D1.b_2 (I(name) localized string by key, f(...) composable) are not written here.
package D1;

import android.content.Context;

import standin.compose.ComposerBase;

public final class b_2 {
    private b_2() {}

    /** Cached vector icons the code builds once (ExtensionOff; the selected-card icon). */
    public static l0.f_2 f;
    public static l0.f_2 d_2;

    /** The context a composable reads its resources from: LocalContext at the composer's position. */
    public static Context context(ComposerBase composer) {
        Object c = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        if (c instanceof Context) return (Context) c;
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }

    /** stringResource(id): the activity's string (its locale) through LocalContext. */
    public static String Z(int id, ComposerBase composer) {
        return context(composer).getResources().getString(id);
    }

    /** stringResource(id, formatArgs...) */
    public static String a0(int id, Object[] formatArgs, ComposerBase composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }

    /** Velocity(x, y) packed as the long the code passes on. */
    public static long s(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Material icon getters (Icons.*.X): one cached vector each. */
    public static l0.f_2 J() {
        return standin.compose.Icons.get("D1.b_2.J");
    }

    public static l0.f_2 L() {
        return standin.compose.Icons.get("D1.b_2.L");
    }

    public static l0.f_2 M() {
        return standin.compose.Icons.get("D1.b_2.M");
    }

    /** The string resource named key (the project's getLocalizedString in app/ralbelix/creation/Creation.kt). */
    public static String I(String key) {
        return app.ralbelix.creation.CreationKt.getLocalizedString(key);
    }
}
