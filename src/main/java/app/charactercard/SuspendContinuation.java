/*
 * Holds the saved state of a suspended StorageFacade.clearChatsIn call and, when resumed,
 * re-enters that method with itself as the continuation.
 */
package app.charactercard;

import java.io.IOException;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object state;
    public final StorageFacade owner;

    public SuspendContinuation(StorageFacade storageFacade, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = storageFacade;
    }

    @Override // coroutines.BaseContinuation
    public final Object resume(Object result) throws IOException {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.clearChatsIn(null, this);
    }
}
