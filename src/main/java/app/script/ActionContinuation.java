/*
 * Resumption state for ExtensionSession.performAction. It holds the result, the label and the
 * owning session, plus key, state and entry. Resuming calls performAction again with null
 * arguments, so that method must restore its inputs from this object.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public String key;
    public Object state;
    public ActionEntry entry;
    public Object result;
    public int label;
    public final ExtensionSession this$0;

    public ActionContinuation(ExtensionSession extensionSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = extensionSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return ExtensionSession.performAction(this.this$0, null, null, this);
    }
}
