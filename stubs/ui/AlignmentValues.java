// Stand-in for androidx.compose.ui.Alignment.Companion (readable alias: a holder of named alignment/arrangement values)
package ui;

import standin.compose.Arr;

/** Layout is not computed: values are the named ones of Z.b_2 (alignments) and t.k_2 (arrangements). */
public final class AlignmentValues {
    private AlignmentValues() {}

    public static final Arr CENTER_VERTICALLY = Z.b_2.n;
    public static final Arr START = Z.b_2.p;
    public static final Arr TOP = Z.b_2.m;
    public static final Arr TOP_START = Z.b_2.d;
}
