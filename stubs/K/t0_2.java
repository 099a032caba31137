// Stand-in for androidx.compose.material3.ColorSchemeKt (minified name)
package K;

/**
 * a = LocalColorScheme (default: the light scheme); f = lightColorScheme(...), c = darkColorScheme(...):
 * the call sites pass the first 25 roles and the two defaults masks (bit i set: role i takes its default).
 */
public final class t0_2 {
    private t0_2() {}

    /**
     * Fills each role with one of two colours by index parity, then sets a few roles by hand,
     * unlike Material3, whose light and dark schemes give each role its own default colour.
     */
    static long[] base(boolean dark) {
        long fg = dark ? g0.s_2.c : g0.s_2.b;
        long bg = dark ? g0.s_2.b : g0.s_2.c;
        long[] r = new long[36];
        for (int i = 0; i < 36; i++) r[i] = (i & 1) == 0 ? fg : bg;
        r[13] = bg; r[14] = fg; r[15] = bg; r[16] = fg; // background, onBackground, surface, onSurface
        for (int i = 29; i < 36; i++) r[i] = bg; // surface containers
        r[28] = g0.s_2.b; // scrim
        return r;
    }

    static r0_2 scheme(long[] given, int mask1, int mask2, boolean dark) {
        long[] r = base(dark);
        for (int i = 0; i < given.length; i++) {
            boolean dflt = i < 32 ? (mask1 & (1 << i)) != 0 : (mask2 & (1 << (i - 32))) != 0;
            if (!dflt) r[i] = given[i];
        }
        return new r0_2(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17],
                r[18], r[19], r[20], r[21], r[22], r[23], r[24], r[25], r[26], r[27], r[28], r[29], r[30], r[31], r[32], r[33], r[34], r[35]);
    }

    public static final N.U0 a = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return scheme(new long[0], 0, 0, false);
        }
    }, "LocalColorScheme");

    /** lightColorScheme */
    public static r0_2 f(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, int mask1, int mask2) {
        return scheme(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24}, mask1, mask2, false);
    }

    /** darkColorScheme */
    public static r0_2 c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, int mask1, int mask2) {
        return scheme(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24}, mask1, mask2, true);
    }
}
