package api;

import app.routes.ChatRoutes;
import app.ralbelix.core.model.ChatMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatRoutes.appendMessage. key and message are kept so the resumed call still has them.
 */
public final class ChatMessageContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final ChatRoutes repository;
    public Object result;
    public ChatMessage message;

    public ChatMessageContinuation(ChatRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both null arguments are placeholders, and state comes from this frame on resume.
        return this.repository.appendMessage(null, null, this);
    }
}
