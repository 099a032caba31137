// Stand-in for androidx.compose.material3.TextKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** b = Text(text, modifier, color, fontSize, fontStyle, fontWeight?, letterSpacing, textDecoration?, ... style, composer, changed, changed1, defaults). */
public final class A4 {
    private A4() {}

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        Ui.text(composer, text, modifier);
    }
}
