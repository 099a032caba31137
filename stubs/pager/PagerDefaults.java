// Stand-in for the HorizontalPager default page spacing (androidx.compose.foundation.pager; 0.dp) as guide.ComposeHelpers reads it
package pager;

public final class PagerDefaults {
    /** pageSpacing default: 0.dp. */
    public static final float SPACING = 0f;

    private PagerDefaults() {
    }
}
