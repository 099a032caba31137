// Stand-in for kotlin.sequences.FlatteningSequence (minified name)
package Q2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * {@code new h_2(sequence, transformer, iterator)}: each element is transformed, and the elements of every
 * result (reached through {@code iterator}, e.g. Q2.q_2.l for sequences) are produced in turn.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 implements Sequence<Object> {
    private final Sequence delegate;

    public h_2(Sequence sequence, final Function1 transformer, final Function1 iterator) {
        Sequence transformed = SequencesKt.map(sequence, transformer);
        this.delegate = SequencesKt.flatMapIterable(transformed, (Function1) new I2.c_2() {
            @Override public Object i(Object inner) {
                final Iterator it = (Iterator) iterator.invoke(inner);
                return (Iterable) () -> it;
            }
        });
    }

    @Override public Iterator<Object> iterator() { return delegate.iterator(); }
}
