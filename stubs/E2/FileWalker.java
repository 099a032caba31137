// Stand-in for kotlin.io.path.PathTreeWalk (readable name under a renamed package)
package E2;

import java.nio.file.Path;
import java.util.Iterator;
import kotlin.io.path.PathWalkOption;
import kotlin.io.path.PathsKt;
import kotlin.sequences.Sequence;

/**
 * {@code new FileWalker(kind, start, options)}: every file under {@code start} (directories too), depth first,
 * from the real kotlin.io.path walk.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FileWalker implements Sequence<Object> {
    private final Sequence delegate;

    public FileWalker(int kind, Path start, F2.PathFilter[] options) {
        PathWalkOption[] real = new PathWalkOption[options.length];
        for (int i = 0; i < options.length; i++) real[i] = options[i].real();
        this.delegate = PathsKt.walk(start, real);
    }

    @Override public Iterator<Object> iterator() { return new Q2.FileIterator(delegate.iterator()); }
}
