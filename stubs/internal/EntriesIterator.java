// Stand-in for an R8-merged iterator class (minified name; kind 7 walks an enum's EnumEntries): hands on to the source's own iterator.
package internal;

import java.util.Iterator;

public final class EntriesIterator implements Iterator {
    private final Iterator delegate;

    public EntriesIterator(int kind, Iterable source) {
        this.delegate = source.iterator();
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
