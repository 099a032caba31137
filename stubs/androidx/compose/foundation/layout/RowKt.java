// Stand-in for androidx.compose.foundation.layout.RowKt (real name) (readable alias)
package androidx.compose.foundation.layout;

import standin.compose.ComposerBase;

/** Measure-policy factories: column/row policies from t.v_2 / t.j0_2, box policies from t.q_2 (nothing is measured). */
public final class RowKt {
    private RowKt() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static v0.H rowMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return t.j0_2.b(arrangement, alignment, composer, changed);
    }
}
