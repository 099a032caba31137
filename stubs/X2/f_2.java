// Stand-in for kotlinx.coroutines.flow.FlowCollector (minified name): b = emit
package X2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    /** emit(value). */
    Object b(Object value, Continuation continuation);

    /**
     * Unlike FlowCollector, emit here forwards to b.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation);
    }
}
