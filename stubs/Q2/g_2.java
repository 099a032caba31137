// Stand-in for kotlin.sequences.FilteringSequence (minified name)
package Q2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** {@code new g_2(sequence, sendWhen, predicate)}: keeps the elements whose predicate result equals sendWhen. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 implements Sequence<Object> {
    private final Sequence delegate;

    public g_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.delegate = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override public Iterator<Object> iterator() { return delegate.iterator(); }
}
