/*
 * Resumption frame for SessionSummarizer.loadSessions. It keeps key, action and label across a
 * suspension, and on resume stores the result and calls loadSessions again with itself as the
 * continuation.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class FlowContinuation2 extends ContinuationImpl {
    public String key;
    public Function2 action;
    public Object result;
    public int label;
    public final SessionSummarizer owner;

    public FlowContinuation2(SessionSummarizer sessionSummarizer, ContinuationImpl $completion) {
        super($completion);
        this.owner = sessionSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before re-entering, which is the usual Kotlin signal that
        // this is a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSessions(null, null, this);
    }
}
