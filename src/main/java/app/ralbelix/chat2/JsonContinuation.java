/*
 * Keeps the saved JsonObject, string, last result and step label so that parse can continue after
 * a suspension.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.json.JsonObject;

// Suspension state for JsonHandler.parse.
public final class JsonContinuation extends ContinuationImpl {
    public JsonObject L$0;
    public String L$1;
    public Object result;
    public int label;
    public final JsonHandler this$0;

    public JsonContinuation(JsonHandler jsonHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = jsonHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume while the step number stays in the low bits, and
        // parse is re-entered with null arguments and this object.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.parse(null, null, null, this);
    }
}
