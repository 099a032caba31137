// Stand-in for androidx.compose.material3.ExposedDropdownMenuDefaults (minified name; a_2 = INSTANCE)
package K;

import standin.compose.ComposerBase;

public final class R0_2 {
    public static final R0_2 a_2 = new R0_2();

    private R0_2() {
    }

    /**
     * TrailingIcon(expanded, modifier): the drop-down arrow icon, turned up while the menu is expanded (the real one
     * rotates ArrowDropDown by 180 degrees; the stand-in names the icon it shows).
     */
    public void a(boolean expanded, Object modifier, ComposerBase composer, int changed) {
        l0.f_2 icon = standin.compose.Icons.get(expanded ? "Filled.ArrowDropUp" : "Filled.ArrowDropDown");
        z1_2.a(icon, null, modifier, 0L, composer, 0, 8);
    }
}
