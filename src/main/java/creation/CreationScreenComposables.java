package creation;

import guide.ShellUi;

/**
 * Button labels of the creation cover section (PromptMessage2 kind 0): the confirm and the cancel
 * button beside the generate button, each a composable lambda showing its localized text.
 */
public final class CreationScreenComposables {
    public static final V.a confirmButton = new V.a(ShellUi.Label.ofKey("shell_confirm"), false, -1915236121);
    public static final V.a cancelButton = new V.a(ShellUi.Label.ofKey("shell_cancel"), false, 1288416514);

    private CreationScreenComposables() {
    }
}
