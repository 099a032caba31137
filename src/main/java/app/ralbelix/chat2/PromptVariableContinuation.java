/*
 * A suspension frame for applyPromptVariables that keeps its state flag, template storage,
 * variable updates and resumed value across a suspension.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.prompt.PromptTemplateVariableUpdates;
import app.instruct.ExtensionStorage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromptVariableContinuation extends ContinuationImpl {
    public int state;
    public ExtensionStorage template;
    public PromptTemplateVariableUpdates updates;
    public Object value;
    public final ContinuationHost host;

    public PromptVariableContinuation(ContinuationHost continuationHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = continuationHost;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Records the resumed value, sets the top bit of state and calls applyPromptVariables
        // again with six nulls and this frame, so the saved fields must carry everything that
        // method needs.
        return this.host.applyPromptVariables(null, null, null, null, null, null, this);
    }
}
