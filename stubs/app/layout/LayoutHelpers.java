// Stand-in for androidx.compose.material.ripple's getRippleEndRadius (readable alias in the copied ripple code)
package app.layout;

import unit.Metrics;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Extra radius of a bounded ripple, in dp. */
    private static final float BOUNDED_EXTRA_RADIUS_DP = 10f;

    /** The radius a ripple grows to in a node of size (packed Size): half the diagonal, plus 10 dp when bounded. */
    public static float heightP(Metrics density, boolean bounded, long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = (float) Math.sqrt(width * width + height * height) / 2f;
        return bounded ? radius + density.toPixels(BOUNDED_EXTRA_RADIUS_DP) : radius;
    }
}
