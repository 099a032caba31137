// Stand-in for a material icon getter merged under a readable name (ui.ArrowIcons)
package ui;

public final class ArrowIcons {
    private ArrowIcons() {}

    /** The arrow icon (app.character.ContentBlock kind 15, before a settings entry's title). */
    public static l0.f_2 arrowIcon() {
        return standin.compose.Icons.get("Arrow");
    }
}
