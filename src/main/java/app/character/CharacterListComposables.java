package app.character;

import guide.ShellUi;

/** Content lambdas of the character list's top bar (TopBarContent case 0, TopBarActions case 0): its title, the create action and the import action. */
public final class CharacterListComposables {
    private CharacterListComposables() {}

    public static final V.a titleContent = new V.a(ShellUi.Label.ofKey("character_list_title"), false, -1417392566);
    public static final V.a firstActionContent = new V.a(ShellUi.Label.ofKey("character_new"), false, 1200937727);
    public static final V.a secondActionContent = new V.a(new ShellUi.IconLabel("Filled.FileOpen", "character_import"), false, -1036511960);
}
