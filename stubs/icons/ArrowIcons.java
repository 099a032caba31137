// Stand-in for material icon getters merged under a readable name (icons.ArrowIcons)
package icons;

public final class ArrowIcons {
    private ArrowIcons() {}

    /** The arrow icon (read by a chat2 icon button). */
    public static l0.f_2 getArrowIcon() {
        return standin.compose.Icons.get("Arrow");
    }
}
