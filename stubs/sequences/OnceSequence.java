// Stand-in for kotlin.sequences.ConstrainedOnceSequence (readable name under a renamed package): a sequence
// that may be iterated only once
package sequences;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OnceSequence implements Sequence<Object> {
    private final Sequence delegate;

    public OnceSequence(Sequence source) {
        this.delegate = new ConstrainedOnceSequence(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }
}
