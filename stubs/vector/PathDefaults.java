// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (defaults) (readable alias)
package vector;

/** The default path fill type (PathFillType.NonZero, l0.G.a). */
public final class PathDefaults {
    private PathDefaults() {}

    public static final int fillType = l0.G.a;
}
