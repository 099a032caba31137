// Stand-in for kotlin.sequences.GeneratorSequence (readable name under a renamed package; the int is the
// R8 merge selector): generateSequence(seed function, next function)
package generators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The same walk as the library's GeneratorSequence (which Java cannot name): the first value comes from the
 * seed function, each next one from the next function applied to the previous value; null ends it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GeneratedSequence implements Sequence<Object> {
    private final Function0 seed;
    private final Function1 next;

    public GeneratedSequence(int kind, Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object item;
            private int state = -2; // -2 before the seed, -1 to compute, 0 done, 1 item ready

            private void compute() {
                item = state == -2 ? seed.invoke() : next.invoke(item);
                state = item == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) {
                    compute();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return item;
            }
        };
    }
}
