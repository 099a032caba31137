/*
 * Resumption frame for ChatSessionExporter.saveSession. On resume it records the result and calls
 * saveSession again with a null session and this frame.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatSessionExporter owner;

    public ResultContinuation(ChatSessionExporter chatSessionExporter, ContinuationImpl $completion) {
        super($completion);
        this.owner = chatSessionExporter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resume of the suspended save.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSession(null, this);
    }
}
