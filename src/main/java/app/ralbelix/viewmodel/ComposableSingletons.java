package app.ralbelix.viewmodel;

/**
 * Shared composable bodies of the world-book entry editor (WorldBookEntryEditor), which the first commit lacks.
 * Each field is the label or icon its one reader places. The text fields' labels follow what the field edits:
 * the form's save action hands the fields' states to AppHelpers.buildWorldBookEntry in this order (keys,
 * secondary keys, content, ..., priority, insertion order, depth, ..., probability, ..., delay, comment).
 */
public final class ComposableSingletons {
    private ComposableSingletons() {}

    private static V.a label(String key, int hash) {
        return new V.a(guide.ShellUi.Label.ofKey(key), false, hash);
    }

    /** The top bar's save icon button. */
    public static final V.a topBarSaveIcon = new V.a(new guide.ShellUi.IconLabel("Filled.Check", "shell_save"), false, 1183240401);
    public static final V.a nameLabel = label("wb_entry_keys", 1183240402);
    public static final V.a titleLabel = label("wb_entry_secondary_keys", 1183240403);
    public static final V.a subtitleLabel = label("wb_entry_content", 1183240404);
    public static final V.a contentLabel = label("wb_entry_priority", 1183240405);
    public static final V.a tagsLabel = label("wb_entry_insertion_order", 1183240406);
    public static final V.a summaryLabel = label("wb_entry_depth", 1183240407);
    public static final V.a noteLabel = label("wb_entry_probability", 1183240408);
    public static final V.a detailLabel = label("wb_entry_delay", 1183240409);
    public static final V.a notesLabel = label("wb_entry_comment", 1183240410);
    /** The form's button row and the error state's close button. */
    public static final V.a cancelButtonContent = label("shell_cancel", 1183240411);
    public static final V.a saveButtonContent = label("shell_save", 1183240412);
    public static final V.a closeButtonContent = label("shell_close", 1183240413);
}
