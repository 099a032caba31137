package app.settings.ui;

/** The backup section of settings tab 3: its title and the divider after it. */
public final class BackupLiterals {
    private BackupLiterals() {}

    public static final guide.ShellUi.Label backupHeader = guide.ShellUi.Label.ofKey("settings_section_backup");
    public static final SettingsListItems fifthDivider = SettingsListItems.DIVIDER;
}
