/*
 * Suspension record for MemoryService.lookup, keeping two strings and a Mutex among its fields
 * between suspensions.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryService;

public final class LookupContinuation extends z2.c_2 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public kotlinx.coroutines.sync.Mutex L$3;
    public Object result;
    public int label;
    public final MemoryService service;

    public LookupContinuation(MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Saves the resumed value, sets label's sign bit and re-enters lookup with null arguments and
     * this continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.lookup(null, null, null, this);
    }
}
