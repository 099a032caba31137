// Stand-in for androidx.compose.foundation.layout.ColumnKt (readable alias)
package layout;

import standin.compose.ComposerBase;

/** Measure-policy factories: column/row policies from t.v_2 / t.j0_2, box policies from t.q_2 (nothing is measured). */
public final class ColumnKt {
    private ColumnKt() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static v0.H boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return t.q_2.e(alignment, propagateMinConstraints);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static v0.H columnMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return t.v_2.a(arrangement, alignment, composer, changed);
    }
}
