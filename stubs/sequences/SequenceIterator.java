// Stand-in for kotlin.sequences.SequenceBuilderIterator (readable name under a renamed package): the
// iterator of a sequence { ... } builder
package sequences;

import java.util.Iterator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator delegate;

    public SequenceIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
