/*
 * Resumption frame for SessionSummarizer.summarizeWithProvider. It holds the action and key set
 * between suspensions, and on resume records the incoming result and re-enters
 * summarizeWithProvider with this frame.
 */
package app.ralbelix.chat2;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class GroupContinuation extends ContinuationImpl {
    public Function3 action;
    public Set keys;
    public Object result;
    public int label;
    public final SessionSummarizer owner;

    public GroupContinuation(SessionSummarizer sessionSummarizer, ContinuationImpl $completion) {
        super($completion);
        this.owner = sessionSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the re-entry as a resume; the remaining bits still
        // hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.summarizeWithProvider(null, this);
    }
}
