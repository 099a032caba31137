package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntCompanionObject;

// Suspension state for EditorState.runStep (ChatMessageFactory.importBytes: session, paths, runtime and the three callbacks).
public final class MultiArgContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Function1 L$3;
    public Function1 L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final ChatMessageFactory this$0;

    public MultiArgContinuation(ChatMessageFactory editorState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = editorState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit flags a resume without losing the step stored in the low bits.
        // importBytes then restores its values from L$0 to L$5, ignoring the null arguments.
        this.label |= IntCompanionObject.MIN_VALUE;
        return ChatMessageFactory.importBytes(null, null, null, null, null, null, null, this);
    }
}
