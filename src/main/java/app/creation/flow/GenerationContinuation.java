package app.creation.flow;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.prompt.PromptBuildResult;

/**
 * Resumption state for ModelGateway.generation, the gateway's stream (its locals are the collector's: two buffers, the
 * chunk count, six result refs, four flags, the last emit and the start time; the preset and prompt it sends; the
 * double the first commit also passed is not a stream parameter). l stores the resumed result and re-enters stream
 * with null placeholders, passing this continuation.
 */
public final class GenerationContinuation extends z2.c_2 {
    public double penalty;
    public long timestamp;
    public StringBuilder builder1;
    public StringBuilder builder2;
    public J2.v_2 chars1;
    public J2.v_2 chars2;
    public J2.v_2 chars3;
    public J2.v_2 chars4;
    public J2.v_2 chars5;
    public J2.v_2 chars6;
    public J2.u_2 counter;
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public J2.t_2 holder;
    public GenerationPreset input;
    public int labelState;
    public final ModelGateway owner;
    public PromptBuildResult reader;
    public J2.r_2 reader2;
    public J2.r_2 reader3;
    public J2.r_2 reader4;
    public J2.r_2 reader5;
    public Object result;

    public GenerationContinuation(ModelGateway reply, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = reply;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.stream(null, null, null, this);
    }
}
