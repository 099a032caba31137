// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (minified name)
package v0;

/** The scope a layout places its children in; the stand-in draws nothing, so placing records the position. */
public class Q_2 {
    /** place(placeable, x, y). */
    public static void d(Q_2 scope, S_2 placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }
}
