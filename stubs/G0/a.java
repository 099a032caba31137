// Stand-in for androidx.compose.ui.text.AndroidParagraph (minified name)
package G0;

/** d = its TextLayout; e = its text. */
public final class a {
    public final H0.y_2 d;
    public final CharSequence e;

    public a(H0.y_2 layout, CharSequence text) {
        this.d = layout;
        this.e = text;
    }
}
