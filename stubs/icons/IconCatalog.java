// Stand-in for a material icon getter merged under a readable name (icons.IconCatalog)
package icons;

public final class IconCatalog {
    private IconCatalog() {}

    /** The icon of an empty list's placeholder (app.character.UpdateScreenLambda: no characters yet), under the name its caller gives it. */
    public static l0.f_2 placeholderIcon() {
        return standin.compose.Icons.get("IconCatalog.placeholderIcon");
    }
}
