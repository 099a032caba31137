/*
 * Keeps a string and the ChatViewModel in L$0 and L$1 while emit is suspended, next to the resume
 * result and the step label.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

// Suspension state for PresetRereader.reloadSession (emit, the session re-read of mode 0).
public final class SessionContinuation extends ContinuationImpl {
    public String L$0;
    public ChatViewModel L$1;
    public Object result;
    public int label;
    public final PresetRereader this$0;

    public SessionContinuation(PresetRereader presetRereader, Continuation<? super SessionContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = presetRereader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in MIN_VALUE tells emit that it is being resumed while the step already in label
        // stays intact, and emit receives null as its value.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
