// Stand-in for androidx.compose.foundation.layout.Arrangement (readable alias: a holder of named alignment/arrangement values)
package layout;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class ArrangementValues {
    private ArrangementValues() {}

    public static final Arr SPACE_BETWEEN = t.k_2.g;
    public static final Arr START = t.k_2.a;
    public static final Arr TOP = t.k_2.c;
    /** spacedBy(space) */
    public static Arr spacedBy(float space) {
        return t.k_2.g(space);
    }
}
