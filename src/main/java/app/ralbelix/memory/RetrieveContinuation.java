/*
 * Suspension record for MemoryService.retrieve, keeping many values between suspensions, among
 * them three booleans, four ints, a MemoryMode, a list and a MemoryRecord; l resumes the function.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.memory.MemoryService;

import java.util.List;

public final class RetrieveContinuation extends z2.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public MemoryMode L$5;
    public J2.v_2 L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public List L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public MemoryRecord L$14;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final MemoryService service;

    public RetrieveContinuation(MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Saves the resumed value, sets label's sign bit and re-enters retrieve with null and false
     * arguments and this object as continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.retrieve(null, false, false, false, null, this);
    }
}
