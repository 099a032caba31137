// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (readable alias)
package graphics;

/** RECTANGLE / defaultShape = RectangleShape (shape.RectangleShape.RECTANGLE; drawing is not run). */
public final class ShapeSource {
    private ShapeSource() {}

    public static final shape.RectangleShape.Rounded RECTANGLE = shape.RectangleShape.RECTANGLE;
    public static final shape.RectangleShape.Rounded defaultShape = shape.RectangleShape.RECTANGLE;
}
