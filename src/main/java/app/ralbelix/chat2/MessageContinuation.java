/*
 * Resumption frame for SessionSummarizer.generateSummary. It holds three untyped slots, a
 * rejection holder, a session callback and a text builder between suspensions. On resume it stores
 * the result and re-enters generateSummary, passing null for all six arguments, with this frame.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class MessageContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public kotlin.jvm.internal.Ref.ObjectRef listener; // the last rejection reason (failureReason)
    public Function1 session;
    public StringBuilder builder;
    public Object result;
    public int label;
    public final SessionSummarizer owner;

    public MessageContinuation(SessionSummarizer sessionSummarizer, ContinuationImpl $completion) {
        super($completion);
        this.owner = sessionSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label flags a resume; the lower bits keep the suspension point reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateSummary(null, null, null, null, null, null, this);
    }
}
