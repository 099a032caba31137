package app.ralbelix.viewmodel;

import guide.ShellUi;

/** Title and text slots of the world-book entry's delete confirmation (guide.ComposeHelpers.WorldBookEntryRow). */
public final class DialogTheme {
    private DialogTheme() {}

    public static final ShellUi.Label DELETE_TITLE = ShellUi.Label.ofKey("shell_delete_entry_title");
    public static final ShellUi.Label DELETE_TEXT = ShellUi.Label.ofKey("shell_delete_entry_text");
}
