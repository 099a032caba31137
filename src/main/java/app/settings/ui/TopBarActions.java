package app.settings.ui;

/** The presets section of settings tab 0: the divider before it, the text shown when the selected category has no presets, the divider after it. */
public final class TopBarActions {
    private TopBarActions() {}

    public static final SettingsListItems firstDivider = SettingsListItems.DIVIDER;
    public static final guide.ShellUi.Label presetEmpty = guide.ShellUi.Label.ofKey("settings_presets_empty");
    public static final SettingsListItems secondDivider = SettingsListItems.DIVIDER;
    /** The label of the option field of a settings drop-down box (DropdownMenuContent). */
    public static final guide.ShellUi.Label dropdownFieldLabel = guide.ShellUi.Label.ofKey("settings_dropdown_field");
    /** The preset editor's top-bar save icon (PresetTopAppBar: SavePresetAction 0, the save of the editor's last button). */
    public static final guide.ShellUi.IconLabel saveButtonContent = new guide.ShellUi.IconLabel("Filled.Save", "preset_button_save_close");
    /** The preset row's menu button (PresetCardContent2). */
    public static final guide.ShellUi.IconLabel iconButtonContent = new guide.ShellUi.IconLabel("Filled.MoreVert", "shell_more_options");
}
