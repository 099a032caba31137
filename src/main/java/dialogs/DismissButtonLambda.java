package dialogs;

import guide.ShellUi;

/**
 * A dialog's dismiss button that closes the dialog by clearing the state that shows it (guide.ComposeHelpers
 * WorldBookEntryRow's delete confirmation). variant is the lambda's index in its merged class (25).
 */
public final class DismissButtonLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final runtime.MutableState visibleState;
    public final int variant;

    public DismissButtonLambda(runtime.MutableState visibleState, int variant) {
        this.visibleState = visibleState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            kotlin.jvm.functions.Function0<Object> close = () -> {
                visibleState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            ShellUi.button(close, ShellUi.string("shell_cancel"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
