// Stand-in for kotlin.sequences.SequencesKt.iterator(block) (readable name under a renamed package): the
// iterator of the lines a builder block yields
package coroutines;

import kotlin.sequences.Sequence;
import sequences.SequenceIterator;

public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    /** iterator { ... }: the block (the sequence preset.ReadLastLineKt.readLinesReversed builds) yields its values lazily. */
    public static SequenceIterator iterator(Sequence<?> block) {
        return new SequenceIterator(block.iterator());
    }
}
