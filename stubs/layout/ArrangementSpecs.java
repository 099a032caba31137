// Stand-in for androidx.compose.foundation.layout.Arrangement (readable alias: a holder of named alignment/arrangement values)
package layout;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class ArrangementSpecs {
    private ArrangementSpecs() {}

    public static final Arr start = t.k_2.a;
    /** spacedBy(space) */
    public static Arr spacedBy(float space) {
        return t.k_2.g(space);
    }
}
