// Stand-in for kotlin.ranges.RangesKt (readable name under a renamed package): coerceIn
package ranges;

import kotlin.ranges.RangesKt;

public final class ArrowIcons {
    private ArrowIcons() {
    }

    /** Float.coerceIn(min, max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Int.coerceIn(min, max). */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
