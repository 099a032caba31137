/*
 * Keeps host.evaluate's locals (script id, name and deferred) across a suspension. When resumed,
 * it stores the result, sets label's top bit and calls host.evaluate again with null arguments and
 * itself, as CallContinuation does for executeCommand.
 */
package app.script;

import kotlinx.coroutines.CompletableDeferred;
import app.ralbelix.core.extension.ExtensionHost;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public CompletableDeferred context;
    public String scriptId;
    public String scriptName;
    public Object result;
    public int label;
    public final ExtensionHost host;

    public EvaluateContinuation(ExtensionHost host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.host.evaluate(null, null, this);
    }
}
