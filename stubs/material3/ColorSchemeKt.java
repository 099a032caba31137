// Stand-in for androidx.compose.material3.ColorSchemeKt (readable alias)
package material3;

/** LocalColorScheme (the one K.t0_2.a). */
public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    public static final N.U0 LocalColorScheme = K.t0_2.a;
}
