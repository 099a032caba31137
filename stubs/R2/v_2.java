// Stand-in for kotlin.text.ScreenFloatValueRegEx (the check behind toFloatOrNull/toDoubleOrNull; minified name)
package R2;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {}

    /** True when the text is a valid floating-point literal (what ScreenFloatValueRegEx.value.matches tells). */
    public static boolean g0(String text) { return StringsKt.toDoubleOrNull(text) != null; }
}
