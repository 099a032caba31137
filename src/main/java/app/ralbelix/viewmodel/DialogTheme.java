package app.ralbelix.viewmodel;

import guide.ShellUi;

/** Text slots of the world-book screens: the entry delete confirmation (guide.ComposeHelpers.WorldBookEntryRow), the editor's save action and the entry badges. */
public final class DialogTheme {
    private DialogTheme() {}

    public static final ShellUi.Label DELETE_TITLE = ShellUi.Label.ofKey("shell_delete_entry_title");
    public static final ShellUi.Label DELETE_TEXT = ShellUi.Label.ofKey("shell_delete_entry_text");

    /** The world-book editor's top-bar action that saves the open book (CreationUiLambda case 6). */
    public static final ShellUi.Label SAVE_ACTION = ShellUi.Label.ofKey("shell_save");
    /** Badges of an entry row (CreationUiLambda case 7): shown for a constant and for a selective entry. */
    public static final ShellUi.Label headerContent = ShellUi.Label.ofKey("wb_badge_constant");
    public static final ShellUi.Label bodyContent = ShellUi.Label.ofKey("wb_badge_selective");
    /** The open book's add-entry FAB (app.character.SettingsContentLambda case 9): its text and its icon. */
    public static final ShellUi.Label titleContent = ShellUi.Label.ofKey("shell_add_entry");
    public static final ShellUi.IconLabel messageContent = new ShellUi.IconLabel("Filled.Add", "shell_add_entry");
    /** The button under a book's load error (MemoryScreenContent kind 1): tries again. */
    public static final V.a buttonContent = new V.a(ShellUi.Label.ofKey("worldbook_retry"), false, 1);
    /** The search field's clear button, shown once a query is typed (SettingsContentLambda case 10). */
    public static final ShellUi.IconLabel confirmContent = new ShellUi.IconLabel("Filled.Close", "shell_clear_search");
}
