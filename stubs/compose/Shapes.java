// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable alias)
package compose;

/** rounded(dp) = RoundedCornerShape(dp) (shape.RectangleShape.Rounded). */
public final class Shapes {
    private Shapes() {}

    public static shape.RectangleShape.Rounded rounded(float cornerDp) {
        return shape.RectangleShape.rounded(cornerDp);
    }
}
