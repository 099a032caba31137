/*
 * Continuation for a suspended PresetRereader.emit call: it stores the resumed value and calls
 * emit again with itself.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;

public final class ContinuationCall extends BaseContinuation {

    public final PresetRereader owner;
    public Object result;
    public int state;

    public ContinuationCall(PresetRereader presetRereader, Continuation continuation) {
        super(continuation);
        this.owner = presetRereader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit while keeping the lower bits lets emit tell a resumed call from a
        // fresh one.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
