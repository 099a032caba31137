// Stand-in for androidx.compose.ui.text.android.TextLayout (minified name): the platform layout of a paragraph
package H0;

/** e = the android.text.Layout; g = the top padding added above the first line. */
public final class y_2 {
    public final android.text.Layout e;
    public final int g;

    public y_2(android.text.Layout layout, int topPadding) {
        this.e = layout;
        this.g = topPadding;
    }
}
