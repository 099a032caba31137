// Stand-in for androidx.compose.ui.text.TextStyle (readable alias; root of the text-style chain)
package text;

/**
 * A text style under its readable aliases. Chain: text.TextStyleRef <- G0.TextStyleRef <- typography.TextStyle <-
 * text.TextStyleSpec <- G0.J_2 (the minified TextStyle), so a style from the typography casts to every alias.
 * The stand-in keeps colour, font size and line height (callers compute with them); nothing is drawn.
 */
public class TextStyleRef implements TextAppearance {
    /** SpanStyle part: colour and font size (packed TextUnit). */
    public static final class Span {
        public final long color;
        public final long fontSize;
        /** fontSize under the minified SpanStyle field name. */
        public final long b;

        public Span(long color, long fontSize) {
            this.color = color;
            this.fontSize = fontSize;
            this.b = fontSize;
        }
    }

    /** ParagraphStyle part: line height (packed TextUnit). */
    public static final class Paragraph {
        public final long lineHeight;
        /** lineHeight under the minified ParagraphStyle field name. */
        public final long c;

        public Paragraph(long lineHeight) {
            this.lineHeight = lineHeight;
            this.c = lineHeight;
        }
    }

    public final Span spanStyle;
    public final Paragraph paragraphStyle;
    /** spanStyle / paragraphStyle under the minified TextStyle field names. */
    public final Span a_2;
    public final Paragraph b;

    /** A style of the typography's sizes: unspecified colour, 14.sp, line height 20.sp (callers compute with the sizes). */
    public TextStyleRef() {
        this(g0.s_2.e, t3.k_2.E(14), t3.k_2.E(20));
    }

    protected TextStyleRef(long color, long fontSize, long lineHeight) {
        spanStyle = new Span(color, fontSize);
        paragraphStyle = new Paragraph(lineHeight);
        a_2 = spanStyle;
        b = paragraphStyle;
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing?, textAlign?, lineHeight, defaults mask). */
    public TextStyleRef(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(color, fontSize, lineHeight);
    }

    /** TextStyle.copy(style, color, fontSize, fontWeight, fontFamily?, letterSpacing, lineHeight, textAlign?, mask): a style with the given values. */
    public static G0.J_2 copy(TextStyleRef style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        // a colour of 0 or Color.Unspecified (16) and a TextUnit with no type bits take the style's value
        long c = color != 0L && color != g0.s_2.e ? color : style != null ? style.spanStyle.color : g0.s_2.e;
        long fs = (fontSize & 0xff00000000L) != 0 ? fontSize : style != null ? style.spanStyle.fontSize : 0L;
        long lh = (lineHeight & 0xff00000000L) != 0 ? lineHeight : style != null ? style.paragraphStyle.lineHeight : 0L;
        return new G0.J_2(c, fs, lh);
    }
}
