// Stand-in for the iterator of kotlin.sequences.GeneratorSequence (minified name)
package Q2;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** {@code new i_2(sequence)}: iterates the sequence once (e.g. the matches of Regex.findAll). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 implements Iterator<Object> {
    private final Iterator delegate;

    public i_2(Sequence sequence) { this.delegate = sequence.iterator(); }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
}
