// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt (minified name): the handwriting bounds offsets
package androidx.compose.foundation.text.handwriting;

public final class a {
    private a() {
    }

    /** HandwritingBoundsVerticalOffset (dp). */
    public static final float a_2 = 40f;
    /** HandwritingBoundsHorizontalOffset (dp). */
    public static final float b = 10f;
}
