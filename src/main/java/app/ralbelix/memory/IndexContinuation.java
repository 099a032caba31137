/*
 * Suspension record for MemoryService.index; its fields, including an int in I$0, keep saved
 * values between suspensions, and l resumes the function.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryDocument;
import app.ralbelix.core.memory.MemoryService;

import java.util.List;

public final class IndexContinuation extends z2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public MemoryDocument L$3;
    public List L$4;
    public int I$0;
    public Object result;
    public int label;
    public final MemoryService service;

    public IndexContinuation(MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Saves the resumed value, sets label's sign bit and calls index with null and zero arguments,
     * passing this object as continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.index(null, null, null, 0, null, this);
    }
}
