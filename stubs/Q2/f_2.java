// Stand-in for kotlin.jvm.internal.ArrayIterator / a collection iterator (minified name)
package Q2;

import java.util.Iterator;

/** {@code new f_2(candidates)}: iterates an array, a Sequence (FilteringSequence's iterator) or an Iterable. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 implements Iterator<Object> {
    private final Iterator delegate;

    public f_2(Object source) {
        if (source instanceof Object[]) delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) source);
        else if (source instanceof kotlin.sequences.Sequence) delegate = ((kotlin.sequences.Sequence) source).iterator();
        else delegate = ((Iterable) source).iterator();
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
}
