// Stand-in for androidx.compose.foundation.layout.RowKt (readable alias)
package layout;

import standin.compose.ComposerBase;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (t.j0_2.b; nothing is measured). */
public final class RowLayout {
    private RowLayout() {}

    public static v0.H rowMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return t.j0_2.b(arrangement, alignment, composer, changed);
    }
}
