// Stand-in for the `{ it.iterator() }` lambda of kotlin.sequences flatMap/flatten (readable name under a
// renamed package)
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceLambdas {
    private SequenceLambdas() {
    }

    /** Sequence (or Iterable) -> its iterator. */
    public static final Function1<Object, Iterator<?>> ITERATOR = source -> source instanceof Sequence
            ? ((Sequence<?>) source).iterator()
            : ((Iterable<?>) source).iterator();
}
