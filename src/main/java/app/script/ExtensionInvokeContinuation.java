/*
 * Holds the suspended state of ExtensionHost.invoke: the L$ fields, J$0 and label keep values
 * across a suspension, and l stores the resumed value before calling invoke again with null
 * arguments and this object.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionHandle;
import app.ralbelix.core.extension.ExtensionHost;

public final class ExtensionInvokeContinuation extends z2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public ExtensionHandle L$3;
    public int label;
    public final ExtensionHost this$0;
    public Object result;
    public int ret;
    public long J$0;

    public ExtensionInvokeContinuation(ExtensionHost extensionHost, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = extensionHost;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit of ret and leaves its lower bits
        // untouched; result is written first so it is already set when invoke runs.
        this.ret |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, this);
    }
}
