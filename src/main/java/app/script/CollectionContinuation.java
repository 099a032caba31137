/*
 * Keeps the state of StatusLambda.collectPending across suspension: the collection, iterator,
 * snapshot and last resumed value. When resumed, it sets the sign bit of state and calls
 * collectPending again, passing itself and null.
 */
package app.script;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public Collection snapshot;
    public Object value;
    public int state;
        public final StatusLambda owner;

        public CollectionContinuation(StatusLambda worldBookHandler, ContinuationImpl continuation) {
            super(continuation);
            this.owner = worldBookHandler;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.value = obj;
            // The sign bit marks this call as a resume of the same continuation rather than a new
            // call.
            this.state |= Integer.MIN_VALUE;
            return this.owner.collectPending(null, this);
        }
    }
