/*
 * Holds the suspended state of CreationKt.forEachExceptSuspend so the loop can resume after a
 * suspension. The text, functions, iterator and name fields keep values across suspension points,
 * and label records where execution resumes.
 */
package app.script;

import java.util.Iterator;

import app.ralbelix.creation.CreationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {
    public String text;
    public Function2 first;
    public Function2 second;
    public Iterator iterator;
    public String name;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call, following
        // the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with null arguments and this continuation, so it restores
        // its state from these fields instead of from the arguments.
        return CreationKt.forEachExceptSuspend(null, null, null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
