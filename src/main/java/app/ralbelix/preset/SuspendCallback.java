/*
 * Continuation state for ConfigController.save: on resumption it stores the result, sets the sign
 * bit of label, and calls save again with null arguments and itself.
 */
package app.ralbelix.preset;

import control.ConfigController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    public final ConfigController this$0;

    public SuspendCallback(ConfigController controller, Continuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // save left them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, null, this);
    }
}
