/*
 * Continuation for the owner's saveCard suspend call: it keeps the value it was resumed with and a
 * label, and resuming it calls saveCard again with itself as the continuation.
 */
package O1;

import A0.Repository;

import app.ralbelix.core.model.CharacterCard;

import java.io.IOException;

import z2.BaseContinuation;

public final class CharacterCardContinuation extends BaseContinuation {
    public final Repository owner;
    public CharacterCard card;
    public String name;
    public Object result;
    public int label;

    public CharacterCardContinuation(Repository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object$iv) throws IOException {
        this.result = object$iv;
        // OR-ing in bit 31 sets only the top bit and leaves the lower bits of label unchanged.
        this.label = this.label | 0x80000000;
        return this.owner.saveCard(null, null, this);
    }
}
