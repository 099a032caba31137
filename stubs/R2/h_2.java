// Stand-in for kotlin.text.LinesIterator (minified name)
package R2;

import java.util.Iterator;

/** Iterates over the lines of a text; hands on to the iterator of the real kotlin.text lineSequence. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 implements Iterator<Object> {
    private final Iterator delegate;

    public h_2(Iterator delegate) { this.delegate = delegate; }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
}
