package dialogs;

import guide.ShellUi;

/**
 * A dialog's confirm or dismiss button (guide.ComposeHelpers ConfirmDialog, DestructiveConfirmDialog, CharacterPicker):
 * a text button that runs action. variant is the lambda's index in its merged class: 9 and 11 are confirm buttons,
 * the others (10, 12, 23) dismiss buttons.
 */
public final class DialogActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<?> action;
    public final int variant;

    public DialogActionLambda(kotlin.jvm.functions.Function0<?> action, int variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            boolean confirm = variant == 9 || variant == 11;
            ShellUi.button(action, ShellUi.string(confirm ? "shell_confirm" : "shell_cancel"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
