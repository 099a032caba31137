package app.ralbelix.chat2;

import app.charactercard.StorageFacade;
import app.ralbelix.core.model.ChatSession;
import coroutines.BaseContinuation;

public final class SessionContinuation2 extends BaseContinuation {

    public final ChatMessageFactory owner;
    public StorageFacade dataSource;
    public ChatSession session;
    public Object result;
    public int state;

    public SessionContinuation2(ChatMessageFactory editorState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = editorState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Saves the resumed value and sets the sign bit of state, keeping its lower bits, then
        // re-enters restoreSession (ChatMessageFactory.createSession, which saves the new session through dataSource)
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return ChatMessageFactory.createSession(null, null, null, null, null, this);
    }
}
