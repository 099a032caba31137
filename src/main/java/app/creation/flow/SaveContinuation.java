/*
 * Resumption state for ModelGateway.save: l keeps the resumed value in input, flags labelState,
 * then calls save again with three null arguments and this continuation.
 */
package app.creation.flow;

public final class SaveContinuation extends z2.c_2 {
    public final ModelGateway owner;

    public I2.c_2 transform;

    public String title, text;

    public int labelState;
    public Object input;

    public SaveContinuation(ModelGateway reply, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = reply;
    }

    @Override
    public final Object l(Object obj) {
        this.input = obj;
        // marks the call as a resumption of this continuation
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.save(null, null, null, this);
    }
}
