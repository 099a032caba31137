package app.settings.ui;

/** The appearance section of settings tab 2: its title, the accent options' label (Classic style only), the divider after it. */
public final class CharacterFormat {
    private CharacterFormat() {}

    public static final guide.ShellUi.Label themeHeader = guide.ShellUi.Label.ofKey("settings_section_theme");
    public static final guide.ShellUi.Label accentLabel = guide.ShellUi.Label.ofKey("settings_accent_label");
    public static final SettingsListItems fourthDivider = SettingsListItems.DIVIDER;
}
