/*
 * A suspension frame for saveState that keeps a UI state, eight general slots, a JSON object, a
 * JSON builder, the resumed result and a resume label across suspensions.
 */
package app.ralbelix.chat2;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public ChatUiState store;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public kotlinx.serialization.json.JsonObject json;
    public Object eighth;
    public JsonObjectBuilder flow;
    public Object result;
    public int resumeLabel;
    public final ContinuationHost host;

    public SaveStateContinuation(ContinuationHost continuationHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = continuationHost;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Stores the result, sets the top bit of resumeLabel and re-enters saveState with seven
        // nulls and this frame, so every value saveState needs afterwards must be held in the
        // fields above.
        return this.host.saveState(null, null, null, null, null, null, null, this);
    }
}
