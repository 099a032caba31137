/*
 * Frame for resuming ChatRoutes.trimMessages partway through, with label recording the step.
 */
package api;

import app.routes.ChatRoutes;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatRoutes.trimMessages. count, list and previous carry partial work across suspensions.
 */
public final class ChatCountContinuation extends ContinuationImpl {
    public int count;
    public int label;
    public List list;
    public final ChatRoutes repository;
    public Object previous;
    public Object result;

    public ChatCountContinuation(ChatRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes a resume from a fresh call.
        this.label |= 0x80000000;
        // Re-entry passes null for both regular arguments together with this frame.
        return this.repository.trimMessages(null, null, this);
    }
}
