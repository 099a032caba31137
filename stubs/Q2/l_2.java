// Stand-in for kotlin.sequences.SequencesKt (minified name; members keep the alphabetical order of the real names)
package Q2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {}

    /** asSequence(iterator): a once-only sequence (the real ConstrainedOnceSequence). */
    public static Sequence w0(Iterator iterator) { return SequencesKt.asSequence(iterator); }

    /** firstOrNull */
    public static Object x0(Sequence sequence) { return SequencesKt.firstOrNull(sequence); }

    /** generateSequence(seed, nextFunction) */
    public static Sequence y0(Object seed, Function1 nextFunction) { return SequencesKt.generateSequence(seed, nextFunction); }

    /** mapNotNull(transform): the non-null results, as a filtering sequence. */
    public static g_2 A0(Sequence sequence, Function1 transform) {
        Sequence mapped = SequencesKt.map(sequence, transform);
        return new g_2(mapped, false, new I2.c_2() {
            @Override public Object i(Object value) { return value == null; }
        });
    }

    /** sequenceOf(vararg) */
    public static Sequence B0(Object[] elements) { return SequencesKt.sequenceOf(elements); }

    /** toList */
    public static List C0(Sequence sequence) { return SequencesKt.toList(sequence); }
}
