/*
 * Keeps the progress of GenerateChunkCollector.emit across a suspension, holding the delta and a
 * label. On resume it calls emit again with a null value and this object, so emit can continue
 * from that state.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.provider.GenerateChunk$Delta;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeltaContinuation extends ContinuationImpl {
    public Object arg0;
    public GenerateChunk$Delta delta;
    public final GenerateChunkCollector owner;
    public int label;

    public DeltaContinuation(final GenerateChunkCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.arg0 = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
