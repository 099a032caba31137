// Stand-in for the Sequence::iterator function SequencesKt.flatten passes to FlatteningSequence (minified name)
package Q2;

import kotlin.sequences.Sequence;

/** {@code l} maps a sequence to its iterator. */
public final class q_2 implements I2.c_2 {
    public static final q_2 l = new q_2();

    private q_2() {}

    @Override
    @SuppressWarnings("rawtypes")
    public Object i(Object sequence) { return ((Sequence) sequence).iterator(); }
}
