/*
 * A suspend-call state object for ChatViewModel.closeSession. On resume it stores the result, sets
 * the sign bit of label to mark the resumption, and reenters closeSession with itself so that call
 * can continue from its saved label.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of {@link ChatViewModel#closeSession}. */
public final class WriteStateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * This class touches label only to OR in the sign bit on resume; closeSession reads and
     * updates the rest.
     */
    public int label;
    public final ChatViewModel owner;

    public WriteStateContinuation(ChatViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.closeSession(this);
    }
}
