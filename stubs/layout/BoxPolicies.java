// Stand-in for androidx.compose.foundation.layout.BoxKt (readable alias)
package layout;

/** boxMeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (t.q_2.e; nothing is measured). */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static v0.H boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return t.q_2.e(alignment, propagateMinConstraints);
    }
}
