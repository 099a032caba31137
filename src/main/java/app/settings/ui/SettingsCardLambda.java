package app.settings.ui;

/**
 * Button contents of the image settings built from the settings state. Kind 3 is the ComfyUI workflow button
 * (ScreenContentLambda2 kind 13, opening the workflow dialog): its title and whether a workflow of the user's
 * is set (comfyUiSettings.workflowJson) or the default one is used.
 */
public final class SettingsCardLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ImageSettingsState state;
    public final int kind;

    public SettingsCardLambda(ImageSettingsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
        } else {
            String workflow = this.state.comfyUiSettings.workflowJson;
            String text = app.ralbelix.creation.CreationKt.getLocalizedString("shell_comfy_workflow_title") + " · "
                    + app.ralbelix.creation.CreationKt.getLocalizedString(workflow == null || workflow.trim().isEmpty()
                            ? "comfy_workflow_default" : "comfy_workflow_custom");
            K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
