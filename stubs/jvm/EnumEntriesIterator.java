// Stand-in for an R8-merged iterator class (readable name under a renamed package; kind 7 walks an enum's
// EnumEntries): hands on to the source's own iterator
package jvm;

import java.util.Iterator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EnumEntriesIterator implements Iterator {
    private final Iterator delegate;

    public EnumEntriesIterator(int kind, Iterable source) {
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
