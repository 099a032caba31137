// Stand-in for androidx.compose.foundation.layout.RowKt (readable alias)
package arrange;

/** rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment) (t.j0_2.b; nothing is measured). */
public final class RowPolicies {
    private RowPolicies() {}

    public static v0.H rowPolicy(Object arrangement, Object alignment, standin.compose.ComposerBase composer, int changed) {
        return t.j0_2.b(arrangement, alignment, composer, changed);
    }
}
