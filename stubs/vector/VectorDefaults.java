// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (defaults) (readable alias)
package vector;

/** The default path fill type (PathFillType.NonZero, l0.G.a). */
public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int DEFAULT_FILL_TYPE = l0.G.a;
    public static final int defaultFillType = l0.G.a;
}
