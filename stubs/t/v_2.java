// Stand-in for androidx.compose.foundation.layout.ColumnKt (minified name)
package t;

/** a = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
public final class v_2 {
    private v_2() {}

    public static w_2 a(Object arrangement, Object alignment, standin.compose.ComposerBase composer, int changed) {
        return new w_2(arrangement, alignment);
    }
}
