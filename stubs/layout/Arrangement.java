// Stand-in for androidx.compose.foundation.layout.Arrangement (readable alias: a holder of named alignment/arrangement values)
package layout;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class Arrangement {
    private Arrangement() {}

    public static final Arr Top = t.k_2.c;
    public static final Arr top = t.k_2.c;
    public static final Arr center = t.k_2.e;
    public static final Arr columnDefault = t.k_2.c;
    public static final Arr defaultSpacing = t.k_2.a;
    public static final Arr rowDefault = t.k_2.a;
    public static final Arr rowSpaced = t.k_2.g;
    /** spacedBy(space) */
    public static Arr spacedBy(float space) {
        return t.k_2.g(space);
    }
}
