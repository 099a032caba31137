// Stand-in for androidx.compose.foundation.layout.BoxKt (readable alias)
package foundation;

import standin.compose.ComposerBase;

/** Measure-policy factories: column/row policies from t.v_2 / t.j0_2, box policies from t.q_2 (nothing is measured). */
public final class BoxLayout {
    private BoxLayout() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static v0.H boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return t.q_2.e(alignment, propagateMinConstraints);
    }
}
