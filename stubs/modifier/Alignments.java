// Stand-in for androidx.compose.ui.Alignment.Companion (readable alias: a holder of named alignment/arrangement values)
package modifier;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class Alignments {
    private Alignments() {}

    public static final Arr start = Z.b_2.p;
    public static final Arr topStart = Z.b_2.d;
}
