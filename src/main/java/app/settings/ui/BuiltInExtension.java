package app.settings.ui;

/** The language section of settings tab 2: its title and the divider after it. */
public final class BuiltInExtension {
    private BuiltInExtension() {}

    public static final guide.ShellUi.Label languageHeader = guide.ShellUi.Label.ofKey("settings_section_language");
    public static final SettingsListItems languageDivider = SettingsListItems.DIVIDER;
}
