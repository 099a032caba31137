/*
 * Keeps the state of StatusLambda.processPending, its iterator and last resumed value, across
 * suspension. When resumed, it sets the sign bit of state and calls processPending again, passing
 * itself and null.
 */
package app.script;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object value;
    public int state;
        public final StatusLambda owner;

        public IteratorContinuation(StatusLambda worldBookHandler, ContinuationImpl continuation) {
            super(continuation);
            this.owner = worldBookHandler;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.value = obj;
            // The sign bit marks this call as a resume rather than a new call.
            this.state |= Integer.MIN_VALUE;
            return this.owner.processPending(null, this);
        }
    }
