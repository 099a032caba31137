// Stand-in for kotlin.sequences.EmptySequence (minified name)
package Q2;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** {@code a}: the sequence with no elements (hands on to SequencesKt.emptySequence()). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 implements Sequence<Object> {
    public static final e_2 a = new e_2();

    private e_2() {}

    @Override public Iterator<Object> iterator() { return ((Sequence) SequencesKt.emptySequence()).iterator(); }
}
