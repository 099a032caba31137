/*
 * Carries what runPrompt keeps across a suspension: an object, a no-argument callback, a
 * one-argument callback and a string, plus the resume result and the step label.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntCompanionObject;

// Suspension state for EditorState.runPrompt.
public final class PromptContinuation extends ContinuationImpl {
    public Object L$0;
    public Function0 L$1;
    public Function1 L$2;
    public String L$3;
    public Object result;
    public int label;
    public final EditorState this$0;

    public PromptContinuation(EditorState editorState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = editorState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry without touching the stored step, and runPrompt then runs
        // again with null for every argument and this object last.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.runPrompt(null, null, null, null, null, null, this);
    }
}
