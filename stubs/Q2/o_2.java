// Stand-in for the sequence CollectionsKt.asSequence returns over an Iterable (minified name)
package Q2;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Hands on to the real sequence. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 implements Sequence<Object> {
    private final Sequence delegate;

    public o_2(Sequence delegate) { this.delegate = delegate; }

    @Override public Iterator<Object> iterator() { return delegate.iterator(); }
}
