package menus;

import guide.ShellUi;

/**
 * The preset row's menu entries after the first (app.creation.flow.MenuLambda kind 1): export to a picked file,
 * then delete, each with its text and leading icon.
 */
public final class MenuSingletons {
    private MenuSingletons() {}

    public static final V.a secondItemText = new V.a(ShellUi.Label.ofKey("settings_preset_export"), false, 1606362048);
    public static final V.a secondItemIcon = new V.a(new ShellUi.IconLabel("Filled.Share", "settings_preset_export"), false, 1606362049);
    public static final V.a thirdItemText = new V.a(ShellUi.Label.ofKey("shell_delete"), false, 1606362050);
    public static final V.a thirdItemIcon = new V.a(new ShellUi.IconLabel("Filled.Delete", "shell_delete"), false, 1606362051);
}
