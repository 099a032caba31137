package characters;

import guide.ShellUi;

/** Title and search-field label of the character picker dialog (guide.ComposeHelpers.CharacterPicker). */
public final class CharacterPickerTexts {
    private CharacterPickerTexts() {}

    public static final ShellUi.Label TITLE = ShellUi.Label.ofKey("shell_character_picker_title");

    /** Label of the picker's search field (filters the listed characters by name). */
    public static final ShellUi.Label SEARCH = ShellUi.Label.ofKey("shell_character_picker_search");
}
