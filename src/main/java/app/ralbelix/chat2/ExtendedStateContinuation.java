/*
 * Continuation for StateRepository.update, with six untyped slots, a saved repository, a result
 * and a label. Resuming through l stores the result, sets the sign bit of label and re-enters
 * update with null arguments and itself.
 */
package app.ralbelix.chat2;

public final class ExtendedStateContinuation extends z2.c_2 {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public Object fifthLocal;
    public Object sixthLocal;
    public StateRepository savedRepository;
    public Object result;
    public int label;
    public final StateRepository owner;

    public ExtendedStateContinuation(StateRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, null, null, null, null, null, this);
    }
}
