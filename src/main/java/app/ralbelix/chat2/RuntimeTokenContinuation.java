/*
 * Continuation for a suspended MemoryStrategy.resolveToken call. On resume it stores the result,
 * marks itself as resumed and calls resolveToken again with two null arguments and itself.
 */
package app.ralbelix.chat2;

import app.script.ExtensionHost2;
import app.ralbelix.core.extension.RuntimeToken;
import coroutines.BaseContinuation;

public final class RuntimeTokenContinuation extends BaseContinuation {

    public final MemoryStrategy owner;
    public RuntimeToken token;
    public ExtensionHost2 stateHolder;
    public Object result;
    public int state;

    public RuntimeTokenContinuation(MemoryStrategy memoryStrategy, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = memoryStrategy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, while the lower bits keep the step already reached.
        this.state |= Integer.MIN_VALUE;
        return owner.resolveToken(null, null, this);
    }
}
