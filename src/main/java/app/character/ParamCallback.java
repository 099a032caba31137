package app.character;

import guide.ShellUi;

/**
 * The confirm button of a delete confirmation (guide.ComposeHelpers.WorldBookEntryRow): closes the dialog by clearing
 * visibleState, then runs onConfirm. variant is the lambda's index in its merged class (1).
 */
public final class ParamCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<?> onConfirm;
    public final runtime.MutableState visibleState;
    public final int variant;

    public ParamCallback(kotlin.jvm.functions.Function0<?> onConfirm, runtime.MutableState visibleState, int variant) {
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            kotlin.jvm.functions.Function0<Object> confirm = () -> {
                visibleState.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return kotlin.Unit.INSTANCE;
            };
            ShellUi.button(confirm, ShellUi.string("shell_delete"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
