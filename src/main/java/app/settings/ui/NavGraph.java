package app.settings.ui;

/** The image settings' section rows in SettingsListContent (image engine, ComfyUI, NovelAI): each title and the divider after it. */
public final class NavGraph {
    private NavGraph() {}

    public static final guide.ShellUi.Label imageEngineHeader = guide.ShellUi.Label.ofKey("settings_section_image_engine");
    public static final SettingsListItems imageEngineDivider = SettingsListItems.DIVIDER;
    public static final guide.ShellUi.Label comfyHeader = guide.ShellUi.Label.ofKey("settings_section_comfyui");
    public static final SettingsListItems comfyDivider = SettingsListItems.DIVIDER;
    public static final guide.ShellUi.Label novelAiHeader = guide.ShellUi.Label.ofKey("settings_section_novelai");
    public static final SettingsListItems novelAiDivider = SettingsListItems.DIVIDER;
}
