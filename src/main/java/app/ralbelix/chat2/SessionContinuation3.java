package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;
import app.script.ExtensionHost2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SessionHandler.restoreSession. state and session keep locals across suspension.
 */
public final class SessionContinuation3 extends ContinuationImpl {
    public ExtensionHost2 state;
    public ChatSession session;
    public Object result;
    public int label;
    public final SessionHandler owner;

    public SessionContinuation3(SessionHandler sessionHandler, ContinuationImpl $completion) {
        super($completion);
        this.owner = sessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreSession(null, null, this);
    }
}
