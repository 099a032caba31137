package creation;

import guide.ShellUi;

/**
 * Button labels of the creation cover section (PromptMessage2 kind 0): the confirm and the cancel
 * button beside the generate button, each a composable lambda showing its localized text.
 */
public final class CreationScreenComposables {
    public static final V.a confirmButton = new V.a(ShellUi.Label.ofKey("shell_confirm"), false, -1915236121);
    public static final V.a cancelButton = new V.a(ShellUi.Label.ofKey("shell_cancel"), false, 1288416514);
    // The world-book source panel's labels (LorePanelContent 0): done, the source text field, paste, pick a file.
    public static final V.a doneButtonLabel = new V.a(ShellUi.Label.ofKey("creation_source_done"), false, 0);
    public static final V.a sourceTextLabel = new V.a(ShellUi.Label.ofKey("creation_source_text"), false, 0);
    public static final V.a pasteButtonLabel = new V.a(ShellUi.Label.ofKey("creation_source_paste"), false, 0);
    public static final V.a pickFileButtonLabel = new V.a(ShellUi.Label.ofKey("creation_source_pick_file"), false, 0);
    // The confirm button of the merge of the linked world books (ActionButtonContent 0).
    public static final V.a buttonLabel = new V.a(ShellUi.Label.ofKey("creation_merge_confirm"), false, 0);

    // The first item of a session's list (CreationLazyListContent): the creation intro, as the creation page starts.
    public static final V.a introItem = new V.a(app.creation.flow.CreationComposables.intro, false, 0);

    private CreationScreenComposables() {
    }
}
