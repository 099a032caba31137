package app.settings.ui;

/** The personas tab (settings tab 1): the text shown when there is no persona. */
public final class DebugLogEntry {
    private DebugLogEntry() {}

    public static final guide.ShellUi.Label personaEmpty = guide.ShellUi.Label.ofKey("settings_personas_empty");
}
