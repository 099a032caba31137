// Stand-in for kotlin.math.MathKt.roundToInt (readable name under a renamed package)
package math;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {
    }

    /** Float.roundToInt() (half up; NaN throws). */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
