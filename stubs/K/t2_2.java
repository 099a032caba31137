// Stand-in for androidx.compose.material3.NavigationBarItemColors (minified name)
package K;

/** Colours of a navigation bar item (look only). */
public class t2_2 {
    public final long a, b, c, d, e, f, g;
    /** selectedIconColor under the field name the screens read (the decompiled class also has a member a). */
    public final long a_2;

    public t2_2(long selectedIconColor, long selectedTextColor, long indicatorColor, long unselectedIconColor, long unselectedTextColor,
            long disabledIconColor, long disabledTextColor) {
        a = selectedIconColor; a_2 = selectedIconColor; b = selectedTextColor; c = indicatorColor; d = unselectedIconColor; e = unselectedTextColor;
        f = disabledIconColor; g = disabledTextColor;
    }
}
