// Stand-in for an R8-merged kotlin.sequences class (kind 3: the sequence SequencesKt.sortedWith returns)
package E2;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** {@code new i_2(3, sequence, comparator)}: the elements of sequence in comparator order. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 implements Sequence<Object> {
    private final Sequence delegate;

    public i_2(int kind, Sequence sequence, Comparator comparator) {
        this.delegate = SequencesKt.sortedWith(sequence, comparator);
    }

    @Override public Iterator<Object> iterator() { return delegate.iterator(); }
}
