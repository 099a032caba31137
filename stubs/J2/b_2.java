// Stand-in for an R8-merged kotlin.jvm.internal iterator class (ArrayIterator and the iterators of
// collections/EnumEntries share it; the int selects the role) (minified name)
package J2;

import java.util.Iterator;

/** Iterates over an Iterable (e.g. EnumEntries, kind 7) or an array (kotlin.jvm.internal.ArrayIteratorKt). */
public final class b_2 implements Iterator<Object> {
    private final Iterator<?> delegate;

    public b_2(int kind, Object source) {
        if (source instanceof Iterable) {
            delegate = ((Iterable<?>) source).iterator();
        } else if (source instanceof Object[]) {
            delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) source);
        } else {
            throw new IllegalArgumentException("not iterable: " + source);
        }
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public void remove() { delegate.remove(); }
}
