/*
 * Lets ChatRoutes.clearMessages suspend and resume, keeping only the step label and the resumed
 * result.
 */
package api;

import app.routes.ChatRoutes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatRoutes.clearMessages. result holds what the suspended call resumed with.
 */
public final class ChatContinuation extends ContinuationImpl {
    public int label;
    public final ChatRoutes repository;
    public Object result;

    public ChatContinuation(ChatRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume, so clearMessages treats this frame as its own and
        // does not start again.
        this.label |= 0x80000000;
        return this.repository.clearMessages(null, this);
    }
}
