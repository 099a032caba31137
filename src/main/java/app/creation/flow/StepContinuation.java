package app.creation.flow;

/**
 * Resumes ModelGateway.extractChunk (chunk, file name, onUpdate: nothing is kept across its one suspension). l
 * stores the value, then re-enters it with null arguments and this continuation.
 */
public final class StepContinuation extends z2.c_2 {
    public int labelState;
    public final ModelGateway owner;
    public Object input;

    public StepContinuation(ModelGateway reply, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = reply;
    }

    @Override
    public final Object l(Object input) {
        this.input = input;
        // marks the call as a resumption of this continuation
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.extractChunk(null, null, null, this);
    }
}
