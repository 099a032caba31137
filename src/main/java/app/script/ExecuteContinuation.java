/*
 * Keeps host.execute's saved state across a suspension. When resumed, it records the result, sets
 * label's top bit and calls host.execute again with a null first argument and itself as the
 * continuation.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionHost;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final ExtensionHost host;

    public ExecuteContinuation(ExtensionHost host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.host.execute(null, this);
    }
}
