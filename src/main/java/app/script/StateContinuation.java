/*
 * The same resumption pattern for ExtensionSession.updateState. The result and label are kept
 * here, and resuming calls updateState again with null arguments and this continuation.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExtensionSession this$0;

    public StateContinuation(ExtensionSession extensionSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = extensionSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(null, null, this);
    }
}
