package settings;

import guide.ShellUi;

/** Title and text slots of the settings' confirm dialogs (guide.ComposeHelpers ConfirmDialog / DestructiveConfirmDialog). */
public final class SettingsDialogTexts {
    private SettingsDialogTexts() {}

    public static final ShellUi.Label CONFIRM_TITLE = ShellUi.Label.ofKey("shell_confirm_title");
    public static final ShellUi.Label CONFIRM_TEXT = ShellUi.Label.ofKey("shell_confirm_text");
    public static final ShellUi.Label DESTRUCTIVE_TITLE = ShellUi.Label.ofKey("shell_destructive_title");
    public static final ShellUi.Label DESTRUCTIVE_TEXT = ShellUi.Label.ofKey("shell_destructive_text");
}
