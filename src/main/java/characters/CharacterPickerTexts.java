package characters;

import guide.ShellUi;

/** Title slot of the character picker dialog (guide.ComposeHelpers.CharacterPicker). */
public final class CharacterPickerTexts {
    private CharacterPickerTexts() {}

    public static final ShellUi.Label TITLE = ShellUi.Label.ofKey("shell_character_picker_title");
}
