/*
 * Continuation object for StateHolder.loadAndApplyCards. When resumed, it records the resumed
 * value, marks its state as resumed, and re-enters that method with itself as the continuation.
 */
package preset;

import app.ralbelix.chat.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public final class PresetContinuation extends ContinuationImpl {
    public Function2 upstream;
    public Function2 downstream;
    public  Iterator iterator;
    public Set keys;
    public final StateHolder context;
    public Object result;
    /**
     * The top bit, 0x80000000, is set just before each re-entry.
     */
    public int stateBits;

    public J2.r_2 flow;
    
    public PresetContinuation(StateHolder context, ContinuationImpl continuation) {
        super(continuation);
        this.context = context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        stateBits |= 0x80000000;
        return this.context.loadAndApplyCards(null, null, this);
    }
}
