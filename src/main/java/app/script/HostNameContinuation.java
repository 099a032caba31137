/*
 * Continuation for ExtensionHost.findByName. Resuming stores the value in result, flags label and
 * calls findByName again with a null name and this object.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code ExtensionHost.findByName}. */
public final class HostNameContinuation extends ContinuationImpl {
    public final ExtensionHost host;
    public String name;
    public int label;
    public Object result;

    public HostNameContinuation(ExtensionHost extensionHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = extensionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.findByName(null, this);
    }
}
