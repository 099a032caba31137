/*
 * A suspend-call state object for ChatViewModelPartsKt.rereadState. When resumed, it stores the
 * result, marks itself as resumed and calls rereadState again, passing itself so that function can
 * pick up from its saved state.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ChatViewModel.reloadPersonaState (rereadState, the persona re-read). */
public final class ReadStateContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int stateBits;
    public final ChatViewModel owner;

    public ReadStateContinuation(ChatViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells rereadState that this continuation is being resumed rather
        // than passed in fresh.
        this.stateBits |= Integer.MIN_VALUE;
        // The second argument is null on resumption, because the saved state lives in this object.
        return ChatViewModelPartsKt.rereadState(owner, null, this);
    }
}
