// Stand-in for androidx.compose.ui.unit.Density (a value, readable alias): dp to pixels
package unit;

public final class Metrics {
    public final float density;
    public final float fontScale;

    public Metrics(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Dp.toPx(). */
    public float toPixels(float dp) {
        return dp * density;
    }
}
