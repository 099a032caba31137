// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt as guide.ComposeHelpers names it (readable alias)
package guide;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(cornerDp). */
    public static shape.RectangleShape.Rounded rounded(float cornerDp) {
        return shape.RectangleShape.rounded(cornerDp);
    }
}
