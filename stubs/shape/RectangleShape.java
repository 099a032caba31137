// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable alias)
package shape;

/** rounded(dp) = RoundedCornerShape(dp): drawing is not run, the shape keeps its corner size. */
public final class RectangleShape {
    private RectangleShape() {}

    /** A rounded-corner shape (corner size in dp). */
    public static final class Rounded implements shape.CornerShape, compose.CornerShape {
        public final float cornerDp;

        public Rounded(float cornerDp) {
            this.cornerDp = cornerDp;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Rounded && ((Rounded) o).cornerDp == cornerDp;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(cornerDp);
        }

        @Override
        public String toString() {
            return "RoundedCornerShape(" + cornerDp + ".dp)";
        }
    }

    /** RectangleShape: no rounding. */
    public static final Rounded RECTANGLE = new Rounded(0f);

    public static Rounded rounded(float cornerDp) {
        return new Rounded(cornerDp);
    }
}
