// Stand-in for coil's Dimension.toPx(scale): pixels, or for an undefined side the extreme that leaves it unconstrained
package dimension;

import size.ScaleMode;

public final class Dimensions {
    private Dimensions() {
    }

    public static int toPx(Integer dimension, ScaleMode scale) {
        if (dimension != null) return dimension;
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
