package app.character;

import guide.ShellUi;

/** Content lambdas of the character list's search field: its clear button (SettingsContentLambda case 0, shown once a query is typed), placeholder and icon. */
public final class CharacterListLambdas {
    private CharacterListLambdas() {}

    public static final V.a actionButtonContent = new V.a(new ShellUi.IconLabel("Filled.Close", "shell_clear_search"), false, -1602207561);
    /** The search field's placeholder and leading search icon (ScreenContentLambda2 case 0). */
    public static final V.a placeholder = new V.a(ShellUi.Label.ofKey("shell_search"), false, 1153367921);
    public static final V.a leadingIcon = new V.a(new ShellUi.IconLabel("Filled.Search", "shell_search"), false, 1017329498);
}
