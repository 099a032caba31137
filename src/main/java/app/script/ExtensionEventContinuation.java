/*
 * Continuation for ExtensionHost.emitEvent. Each resume records the incoming value in result,
 * flags label and calls emitEvent again with null arguments and this object.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionEvent;
import app.ralbelix.core.extension.ExtensionHost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ExtensionHost.emitEvent}. */
public final class ExtensionEventContinuation extends ContinuationImpl {
    public ExtensionEvent event;
    public String extensionId;
    public final ExtensionHost host;
    public int label;
    public Object result;

    public ExtensionEventContinuation(ExtensionHost extensionHost, Continuation continuation) {
        super(continuation);
        this.host = extensionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, which Kotlin's suspend state machines
        // check to tell a resume from a fresh call. The other bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.emitEvent(null, null, this);
    }
}
