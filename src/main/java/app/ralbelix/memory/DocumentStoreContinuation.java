/*
 * Suspension record for MemoryService.storeDocument; its fields keep saved values between
 * suspensions, and l resumes the function.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryDocument;
import app.ralbelix.core.memory.MemoryService;

public final class DocumentStoreContinuation extends z2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public MemoryMode L$4;
    public MemoryDocument L$5;
    public Object result;
    public int label;
    public final MemoryService service;

    public DocumentStoreContinuation(MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Stores the resumed value, sets label's sign bit and re-enters storeDocument with null
     * arguments and this object as continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.storeDocument(null, null, null, this);
    }
}
