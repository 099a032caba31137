package app.settings.ui;

/**
 * A preset row of settings tab 0 (items of the selected category's presets): the preset's name, marked when it is
 * the category's active preset, and its actions: use (select), export (to a picked file), delete, edit (the last action
 * puts the preset in the state SettingsScreen shows its editor for).
 */
public final class PresetListContent implements I2.g_2 {
    public final java.util.List presets;
    public final ImageSettingsState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onExport;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onDelete;

    public PresetListContent(java.util.List presets, ImageSettingsState state, kotlin.jvm.functions.Function1 onSelect,
                             kotlin.jvm.functions.Function1 onExport, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onDelete) {
        this.presets = presets;
        this.state = state;
        this.onSelect = onSelect;
        this.onExport = onExport;
        this.onSave = onSave;
        this.onDelete = onDelete;
    }

    @Override
    public Object e(Object itemScope, Object index, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x91) == 0x90 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        app.ralbelix.core.model.GenerationPreset preset = (app.ralbelix.core.model.GenerationPreset) presets.get(((Number) index).intValue());
        boolean active = state.activePresetId.containsValue(preset.id);
        guide.ShellUi.text(active ? preset.name + " · " + guide.ShellUi.string("settings_preset_active") : preset.name, c);
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> onSelect.invoke(preset), guide.ShellUi.string("preset_button_apply"), c);
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> onExport.invoke(preset), guide.ShellUi.string("settings_preset_export"), c);
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> onSave.invoke(preset), guide.ShellUi.string("preset_button_delete"), c);
        guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> onDelete.invoke(preset), guide.ShellUi.string("shell_edit"), c);
        return kotlin.Unit.INSTANCE;
    }
}
