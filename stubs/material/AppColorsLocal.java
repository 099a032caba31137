// Stand-in for androidx.compose.material3.ColorSchemeKt (readable alias: holder of LocalColorScheme (K.t0_2.a))
package material;

/** Every field is the one LocalColorScheme (K.t0_2.a), so values provided by MaterialTheme are seen under any of these names. */
public final class AppColorsLocal {
    private AppColorsLocal() {}

    public static final N.U0 local = K.t0_2.a;
    public static final N.U0 LOCAL = K.t0_2.a;
    public static final N.U0 key = K.t0_2.a;
    public static final N.U0 LOCAL_COLOR_SCHEME = K.t0_2.a;
    public static final N.U0 instance = K.t0_2.a;
    public static final N.U0 colors = K.t0_2.a;
}
