package app.settings.ui;

import app.character.PickImageLauncher;
import guide.ShellUi;
import standin.compose.ComposerBase;

/** Settings rows drawn with an icon (their restart lambda is SettingsContentLambda kind 0). */
public final class SettingsRows {
    private SettingsRows() {}

    /**
     * A settings row: its icon, its name as a button that runs onClick, and an icon button (trailingIcon) that
     * starts picker (a document/image picker launch). modifier-free; changed/defaults are the usual masks.
     */
    public static void SettingsIconRow(Object icon, String name, kotlin.jvm.functions.Function0<?> onClick, PickImageLauncher picker,
            Object trailingIcon, Object composer, int changed, int defaults) {
        ComposerBase c = (ComposerBase) composer;
        K.z1_2.a(icon, null, null, 0L, c, 0, 12);
        ShellUi.button(onClick, name, composer);
        kotlin.jvm.functions.Function2<Object, Object, Object> pickIcon = (inner, innerChanged) -> {
            K.z1_2.a(trailingIcon, name, null, 0L, (ComposerBase) inner, 0, 8);
            return kotlin.Unit.INSTANCE;
        };
        K.K1_2.i(picker, null, true, null, pickIcon, c, 0, 0);
    }
}
