// Stand-in for androidx.compose.foundation.layout.Arrangement (readable alias: a holder of named alignment/arrangement values)
package t;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class Arrangements {
    private Arrangements() {}

    public static final Arr top = t.k_2.c;
}
