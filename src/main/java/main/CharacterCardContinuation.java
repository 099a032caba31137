/*
 * Keeps the state of a suspended MainActivity.importCharacter call between suspension points:
 * label records where to resume, and the other fields hold values the call needs after resuming.
 * invokeSuspend stores the resumed result in data and re-enters importCharacter with this
 * continuation.
 */
package main;

import app.ralbelix.MainActivity;
import app.ralbelix.core.model.CharacterCard;

import coroutines.BaseContinuation;

public final class CharacterCardContinuation extends BaseContinuation {
    public final MainActivity activity;
    public int label;
    public Object data;
    public Object saved;
    public CharacterCard card;
    public String name;

    public CharacterCardContinuation(MainActivity mainActivity, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit tells importCharacter that it is being resumed through this
        // existing continuation, so it can reuse this object.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.importCharacter(this.activity, null, this);
    }
}
