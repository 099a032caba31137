package app.script;

import kotlinx.coroutines.CompletableDeferred;
import app.ralbelix.core.extension.ExtensionHost;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object firstResult;
    public String scriptName;
    public Object result;
    public int label;
    public Object scriptState;
    public CompletableDeferred scope;
    public final ExtensionHost host;

    public CallContinuation(ExtensionHost host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's top bit marks this call as a resumption of host.call (executeCommand: the
        // command's name and the deferred its page answers). The other fields keep the script state across suspension.
        this.label |= 0x80000000;
        return this.host.executeCommand(null, this);
    }
}
