package theme;

import guide.ShellUi;

/** Content lambdas of the chat drawer (app.settings.ui.PersonaPickerContent list mode): the label of its top button, which starts a new chat. */
public final class ThemeSingletons {
    private ThemeSingletons() {}

    public static final ShellUi.Label buttonContent = ShellUi.Label.ofKey("shell_new_chat");
}
