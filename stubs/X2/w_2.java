// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (minified name; the real class is package-private): asStateFlow() view
package X2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Raw StateFlow: Flow.collect and SharedFlow.collect differ only in the Continuation's type argument.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 implements StateFlow {
    private final StateFlow source;

    /** A read-only view of a (mutable) state flow. */
    public w_2(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "ReadonlyStateFlow(" + source + ")";
    }
}
