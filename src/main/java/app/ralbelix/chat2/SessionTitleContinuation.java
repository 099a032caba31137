/*
 * Continuation for a suspended MemoryStrategy.loadSessionTitle call: it stores the resumed value,
 * sets the sign bit of state and calls loadSessionTitle again with itself.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;
import coroutines.BaseContinuation;

public final class SessionTitleContinuation extends BaseContinuation {

    public final MemoryStrategy owner;
    public ChatSession session;
    public String title;
    public Object result;
    public int state;

    public SessionTitleContinuation(MemoryStrategy memoryStrategy, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = memoryStrategy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of state are kept, so the repeated call picks up at its saved step.
        this.state |= Integer.MIN_VALUE;
        return owner.loadSessionTitle(this);
    }
}
