// Stand-in for androidx.compose.ui.unit.LayoutDirection (readable name under a renamed package)
package units;

public enum LayoutDirectionRef {
    Ltr,
    Rtl;

    /** The direction of an Android configuration (View.LAYOUT_DIRECTION_RTL = 1). */
    public static LayoutDirectionRef of(android.content.res.Configuration configuration) {
        return configuration != null && configuration.getLayoutDirection() == 1 ? Rtl : Ltr;
    }
}
