package app.settings.ui;

import guide.ShellUi;

/** Content lambdas of the settings' list rows: the row's action button icon (ScreenContentLambda2 kind 18), removing the item. */
public final class ListRowComposables {
    private ListRowComposables() {}

    public static final V.a actionIcon = new V.a(new ShellUi.IconLabel("Filled.Delete", "shell_delete"), false, 1297615238);
}
