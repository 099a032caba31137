// Stand-in for androidx.compose.ui.unit.Density (minified name)
package S0;

/**
 * Density: a() = density (px per dp), v() = fontScale; U/p0/m/n0 convert between dp and px. of(context)
 * gives the density of the real display metrics (the stand-in has no window of its own).
 */
public interface b_2 {
    float a();

    float v();

    /** Dp.toPx() */
    default float U(float dp) {
        return dp * a();
    }

    /** Float (px).toDp() */
    default float p0(float px) {
        return px / a();
    }

    /** Dp.roundToPx(): infinite stays Int.MAX_VALUE as in Compose */
    default int m(float dp) {
        float px = U(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Int (px).toDp() */
    default float n0(int px) {
        return px / a();
    }

    /** The density of the given context's display (null: the system's). */
    static ScreenDensity of(android.content.Context context) {
        android.util.DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        android.content.res.Configuration cfg = context != null ? context.getResources().getConfiguration()
                : android.content.res.Resources.getSystem().getConfiguration();
        return of(dm.density, cfg.fontScale);
    }

    static ScreenDensity of(final float density, final float fontScale) {
        return new ScreenDensity() {
            @Override
            public float a() {
                return density;
            }

            @Override
            public float v() {
                return fontScale;
            }

            @Override
            public String toString() {
                return "Density(density=" + density + ", fontScale=" + fontScale + ")";
            }
        };
    }
}
