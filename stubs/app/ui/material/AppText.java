// Stand-in for androidx.compose.material3.TextKt (readable alias under renamed packages)
package app.ui.material;

import standin.compose.ComposerBase;

/** text = Text(text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults) = K.A4.b. */
public final class AppText {
    private AppText() {}

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        K.A4.b(text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
