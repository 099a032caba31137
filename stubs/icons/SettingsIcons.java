// Stand-in for a material icon getter merged under a readable name (icons.SettingsIcons): image() = Icons.Filled.Image
package icons;

public final class SettingsIcons {
    private SettingsIcons() {}

    /** The image icon (the image-generation card of the settings list, ImageSettingsContent 0). */
    public static l0.f_2 image() {
        return standin.compose.Icons.get("Image");
    }
}
