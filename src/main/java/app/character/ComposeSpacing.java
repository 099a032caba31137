package app.character;

import standin.compose.ComposerBase;

/** An information row (ContentBlock kind 17, a world book in a list): icon, title, its kind and its value. */
public final class ComposeSpacing {
    private ComposeSpacing() {}

    /** Icon(icon); Text(title); Text(label); Text(value); modifier is not drawn by the stand-in. */
    public static void infoRow(String title, String label, Object icon, Object modifier, String value, Object composer, int changed, int defaults) {
        K.z1_2.a(icon, null, null, 0L, (ComposerBase) composer, 0, 12);
        guide.ShellUi.text(title, composer);
        guide.ShellUi.text(label, composer);
        guide.ShellUi.text(value, composer);
    }
}
