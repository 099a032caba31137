/*
 * Holds the locals of ChatRepository.buildMessages in the fields below while that call is
 * suspended, and resumes it. invokeSuspend stores the resumed result, sets the sign bit of label,
 * and calls buildMessages again with two null arguments and this continuation.
 */
package app.ralbelix.chat2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    public Object arg8;
    public Object arg9;
    public List items;
    public ArrayList itemList;
    public Object result;
    public final ChatRepository owner;
    public int label;
    public kotlinx.serialization.json.JsonObject json;
    public int index;
    public ChatMessageList state;
    public String text;

    public FlowContinuation(final ChatRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE only adds the top bit, so the lower bits of label are left
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildMessages(null, null, this);
    }
}
