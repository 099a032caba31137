package content;

/**
 * The button labels of the about/update card (app.character.UpdateScreenLambda, card variant), each a button's
 * content: the two guide buttons (CallbackAction kinds 6 and 7), the link button (TaskRunner kind 7) and the copy
 * button (common.ContextAction).
 */
public final class ButtonLabels {
    private ButtonLabels() {}

    public static final guide.ShellUi.Label primaryLabel = guide.ShellUi.Label.ofKey("update_card_onboarding_guide");
    public static final guide.ShellUi.Label secondaryLabel = guide.ShellUi.Label.ofKey("update_card_update_guide");
    public static final guide.ShellUi.Label linkLabel = guide.ShellUi.Label.ofKey("update_card_open_link");
    public static final guide.ShellUi.Label shareLabel = guide.ShellUi.Label.ofKey("update_card_copy");
}
