// Stand-in for a material icon getter merged under a readable name (arrows.ArrowIcons): next() = Icons.AutoMirrored.Filled.KeyboardArrowRight
package arrows;

public final class ArrowIcons {
    private ArrowIcons() {}

    /** The chevron at the end of a row that opens a page (ImageSettingsContent 0). */
    public static l0.f_2 next() {
        return standin.compose.Icons.get("KeyboardArrowRight");
    }
}
