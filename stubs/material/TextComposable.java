// Stand-in for androidx.compose.material3.TextKt (Text with an AnnotatedString) (readable alias)
package material;

import standin.compose.ComposerBase;

/**
 * text = Text(annotatedText, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
 * inlineContent, onTextLayout, style): shown as its plain text (K.A4.b).
 */
public final class TextComposable {
    private TextComposable() {}

    public static void text(Object text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, ComposerBase composer,
            int changed, int changed1) {
        K.A4.b(text, modifier, color, fontSize, null, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, 0);
    }
}
