/*
 * A suspension frame that keeps runImport's resume label, importer, JSON object and resumed value
 * across a suspension.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public int label;
    public JsonPatchMerger importer;
    public kotlinx.serialization.json.JsonObject json;
    public Object value;
    public final ContinuationHost host;

    public ImportContinuation(ContinuationHost continuationHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = continuationHost;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the top bit of label and re-enters runImport with null
        // arguments and this frame, so everything runImport needs after a suspension must already
        // be in these fields.
        return this.host.runImport(null, null, null, this);
    }
}
