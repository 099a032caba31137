package app.creation.flow;

import guide.ShellUi;

/**
 * The creation list's fixed composable lambdas: the "add-entry" button's label (CreationActionLambda 2, LoreAction 1) and
 * a draft card's delete icon (CreationPaneContent 1), and the agent question card's last button, which leaves the choices
 * to answer in the message box (CardLambda: DeferredActionTask 12).
 */
public final class ComposableSingletons$CreationScreenKt {
    public static final V.a actionButtonContent = new V.a(ShellUi.Label.ofKey("shell_add_entry"), false, 0);
    public static final V.a cardButtonContent = new V.a(ShellUi.Label.ofKey("creation_answer_own"), false, 0);
    public static final V.a deleteIconContent = new V.a(new ShellUi.IconLabel("Filled.Delete", "shell_delete"), false, 0);

    private ComposableSingletons$CreationScreenKt() {
    }
}
