// Stand-in for androidx.compose.ui.graphics.vector.VectorKt defaults (minified name; a = DefaultFillType)
package l0;

public final class G {
    private G() {}

    /** PathFillType.NonZero */
    public static final int a = 0;
}
