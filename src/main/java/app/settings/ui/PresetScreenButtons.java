package app.settings.ui;

import K.A4;

/**
 * The button labels of the preset screens and of dialogs (the content slot of K1_2.m): each one shows the
 * string named "preset_button_" + its name, looked up in the app's language while composing. The preset editor's
 * row (PresetEditorContent) says what its buttons do: its third saves as a new preset (PresetEditCallbacks 1), its
 * fourth saves without the typed name and closes (SavePresetAction 1).
 */
public final class PresetScreenButtons implements I2.f_2 {
    public static final V.a confirm = label("confirm", 1167016121);
    public static final V.a apply = label("apply", -1311209438);
    public static final V.a dismiss = label("dismiss", 489130275);
    public static final V.a save = label("save", -1943370584);
    public static final V.a delete = label("save_as", 926370015);
    public static final V.a cancel = label("save_close", -206547310);
    public static final V.a close = label("close", 1394867723);

    public final String name;

    public PresetScreenButtons(String name) {
        this.name = name;
    }

    private static V.a label(String name, int key) {
        return new V.a(new PresetScreenButtons(name), false, key);
    }

    /** (RowScope, composer, changed): skips like the other button labels when nothing changed. */
    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
        } else {
            A4.b(app.ralbelix.creation.CreationKt.getLocalizedString("preset_button_" + this.name), null, 0L, 0L, null, 0L,
                    0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
