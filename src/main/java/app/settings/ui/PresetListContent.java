package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;

/**
 * The items of settings tab 0's preset list (the selected category's presets): each one the first commit's preset
 * card, PresetCardContent2, in a card. Tapping the row opens the preset's editor; its menu applies it (marked in
 * use while it is the category's active preset), exports it to a picked file, or deletes it. The menu's open
 * state is kept per row.
 */
public final class PresetListContent implements I2.g_2 {
    public final java.util.List presets;
    public final ImageSettingsState state;
    public final kotlin.jvm.functions.Function1 onApply;
    public final kotlin.jvm.functions.Function1 onExport;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onEdit;

    public PresetListContent(java.util.List presets, ImageSettingsState state, kotlin.jvm.functions.Function1 onApply,
                             kotlin.jvm.functions.Function1 onExport, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onEdit) {
        this.presets = presets;
        this.state = state;
        this.onApply = onApply;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
    }

    @Override
    public Object e(Object itemScope, Object index, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x91) == 0x90 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        GenerationPreset preset = (GenerationPreset) presets.get(((Number) index).intValue());
        boolean active = preset.id.equals(state.activePresetId.get(preset.category.name()));
        c.U(-1224400529);
        Object menuOpen = c.K();
        if (menuOpen == N.l_2.a) {
            menuOpen = N.d.N(Boolean.FALSE, N.U_2.i);
            c.e0(menuOpen);
        }
        c.p(false);
        PresetCardContent2 card = new PresetCardContent2(call(onEdit, preset), preset, active, (N.a0_2) menuOpen,
                call(onApply, preset), call(onExport, preset), call(onDelete, preset));
        K.K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, null, null, new V.a(card, true, -1606362047), c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    private static I2.a call(kotlin.jvm.functions.Function1 action, GenerationPreset preset) {
        return () -> action.invoke(preset);
    }
}
