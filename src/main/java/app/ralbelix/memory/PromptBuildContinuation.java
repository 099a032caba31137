/*
 * Suspension record for MemoryService.generate; its fields keep the config, the prompt build
 * result and J2 holder objects of the same types ChunkCollector kind 0 takes.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryService;
import app.ralbelix.core.prompt.PromptBuildResult;
import app.ralbelix.core.provider.ProviderConfig;

public final class PromptBuildContinuation extends z2.c_2 {
    public ProviderConfig L$0;
    public PromptBuildResult L$1;
    public J2.v_2 L$2;
    public J2.v_2 L$3;
    public J2.r_2 L$4;
    public J2.v_2 L$5;
    public J2.t_2 L$6;
    public J2.v_2 L$7;
    public Object result;
    public int label;
    public final MemoryService service;

    public PromptBuildContinuation(MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Saves the resumed value, sets label's sign bit and re-enters generate with null and zero
     * arguments and this object as continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.generate(null, null, 0, this);
    }
}
