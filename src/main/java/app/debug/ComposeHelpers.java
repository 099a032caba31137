package app.debug;

import androidx.compose.runtime.Composer;

/**
 * Shared composables the screens call under this name (restarted through app.navigation.BookScreenHost and
 * FileScreenHost). Other members used elsewhere under this name belong to their screens and are added there.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** The text an image shows while it loads or when there is none (e.g. a name), in the given style. */
    public static void fallbackText(String text, text.TextStyleRef style, Composer composer, int changed) {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    /**
     * The image stored in file, clipped to shape; while it loads, or when the file is missing, label in
     * textStyle stands in (app.navigation.ImageContent 0 / EmptyContent). The image is described by label.
     */
    public static void fileImage(java.io.File file, String label, Object modifier, Object shape, text.TextStyleRef textStyle,
            Composer composer, int changed, int defaults) {
        if (file != null && file.exists()) {
            U1.C_2.H(file, label, modifier, composer, changed);
        } else {
            fallbackText(label, textStyle, composer, 0);
        }
    }

    /** GridItemSpan(maxLineSpan): a grid item that fills its whole line (span = { GridItemSpan(maxLineSpan) }). */
    public static long spanOf(grid.ItemSpanScope scope) {
        return grid.ItemSpan.of(scope.getMaxLineSpan());
    }
}
