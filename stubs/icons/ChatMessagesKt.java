// Stand-in for the material icons' lazily built vectors kept in static fields (Icons.Filled.Person / AutoAwesome caches) and an icon getter under a readable holder name
package icons;

public final class ChatMessagesKt {
    private ChatMessagesKt() {}

    /** Filled.Person, built by its first user and kept here (app.character.ContentBlock kind 13). */
    public static vector.IconSpec personIcon;

    /** AutoAwesome, built by its first user and kept here (app.settings.ui.PersonaPickerContent). */
    public static vector.IconSpec autoAwesome;

    /** The icon of the chat drawer's search toggle (app.settings.ui.PersonaPickerContent), under the name its caller gives it. */
    public static vector.IconSpec toggleIcon() {
        return standin.compose.Icons.get("icons.ChatMessagesKt.toggleIcon");
    }
}
