// Stand-in for androidx.compose.foundation.layout.RowKt (minified name)
package t;

/** b = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
public final class j0_2 {
    private j0_2() {}

    public static k0_2 b(Object arrangement, Object alignment, standin.compose.ComposerBase composer, int changed) {
        return new k0_2(arrangement, alignment);
    }
}
