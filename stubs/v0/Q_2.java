// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (minified name)
package v0;

/** The scope a layout places its children in; the stand-in draws nothing, so placing records the position. */
public class Q_2 {
    /** place(placeable, x, y). */
    public static void d(Q_2 scope, S_2 placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }

    /** placeWithLayer$default(scope, placeable, x, y, layerBlock, mask): the stand-in draws no layer, so it places. */
    public static void i(Q_2 scope, S_2 placeable, int x, int y, I2.c_2 layerBlock, int mask) {
        d(scope, placeable, x, y);
    }

    /** handleMotionFrameOfReferencePlacement(scope, placeable): notes the scope placing the placeable next. */
    public static void a(Q_2 scope, S_2 placeable) {
        placeable.placedBy = scope;
    }
}
