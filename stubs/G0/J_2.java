// Stand-in for androidx.compose.ui.text.TextStyle (minified name)
package G0;

/** A text style; the stand-in records text, not its look. a(...) = merge/copy returns an equal style. */
public class J_2 extends text.TextStyleSpec {
    public static final J_2 d = new J_2();

    public J_2() {
    }

    /** A style with colour, font size and line height (readable TextStyle.copy). */
    public J_2(long color, long fontSize, long lineHeight) {
        super(color, fontSize, lineHeight);
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults mask): the weight is kept. */
    public J_2(long color, long fontSize, L0.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        super(color, fontSize, lineHeight);
        this.fontWeight = fontWeight;
    }

    /** The font weight, or null for the default. */
    public L0.k_2 fontWeight;

    /** TextStyle.copy / merge with defaults: styles carry no data here. */
    public static J_2 a(Object... args) {
        for (Object o : args) if (o instanceof J_2) return (J_2) o;
        return d;
    }
}
