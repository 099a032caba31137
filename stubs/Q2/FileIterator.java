// Stand-in for the iterator of kotlin.io.path.PathTreeWalk (readable name under a renamed package)
package Q2;

import java.util.Iterator;

/** Iterates the paths of a walk (see E2.FileWalker). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FileIterator implements Iterator<Object> {
    private final Iterator delegate;

    public FileIterator(Iterator delegate) { this.delegate = delegate; }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
}
