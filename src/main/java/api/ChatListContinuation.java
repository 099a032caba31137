/*
 * Frame for resuming ChatRoutes.replaceMessages, with an ArrayList of items plus other and
 * previous values kept between suspensions.
 */
package api;

import app.routes.ChatRoutes;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ChatRoutes.replaceMessages. items, other and previous carry partial work across
 * suspensions.
 */
public final class ChatListContinuation extends ContinuationImpl {
    public Object other;
    public Object previous;
    public int label;
    public final ChatRoutes repository;
    public Object result;
    public ArrayList items;

    public ChatListContinuation(ChatRoutes repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the value or failure the awaited call resumed with.
        this.result = result;
        // The sign bit on label means resume; both regular arguments to replaceMessages are passed
        // as null.
        this.label |= 0x80000000;
        return this.repository.replaceMessages(null, null, this);
    }
}
