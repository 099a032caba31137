// Stand-in for androidx.compose.material3.ColorSchemeKt (readable alias: holder of LocalColorScheme (K.t0_2.a))
package theme;

/** Every field is the one LocalColorScheme (K.t0_2.a), so values provided by MaterialTheme are seen under any of these names. */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final N.U0 LocalColors = K.t0_2.a;
}
