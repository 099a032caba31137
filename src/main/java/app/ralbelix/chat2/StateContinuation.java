/*
 * Continuation for StateRepository.fetch: resuming through l records the result, sets the sign bit
 * of label and calls fetch again with three null arguments and itself.
 */
package app.ralbelix.chat2;

public final class StateContinuation extends z2.c_2 {
    public Object result;
    public int label;
    public final StateRepository owner;

    public StateContinuation(StateRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, this);
    }
}
