// Stand-in for kotlin.sequences.TransformingSequence (minified name)
package Q2;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** {@code new s_2(sequence, transformer)}: each element mapped (hands on to SequencesKt.map). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class s_2 implements Sequence<Object> {
    private final Sequence delegate;

    public s_2(Sequence sequence, Function1 transformer) { this.delegate = SequencesKt.map(sequence, transformer); }

    @Override public Iterator<Object> iterator() { return delegate.iterator(); }
}
