// Stand-in for androidx.compose.material3.ColorSchemeKt (real simple name in a minified package)
package K;

/** a = LocalColorScheme (the one K.t0_2.a). */
public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    public static final N.U0 a = t0_2.a;
}
