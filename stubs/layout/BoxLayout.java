// Stand-in for androidx.compose.foundation.layout.BoxKt (readable alias)
package layout;

/** measurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) (nothing is measured). */
public final class BoxLayout {
    private BoxLayout() {}

    public static v0.H measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return t.q_2.e(alignment, propagateMinConstraints);
    }
}
