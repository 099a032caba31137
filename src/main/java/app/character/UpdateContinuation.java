/*
 * Resumption frame for CharacterListViewModel.createCharacter: savedState, savedValue and label
 * hold its progress between suspensions. l stores the resumed result, sets the sign bit of label
 * and calls createCharacter(null, null, this), so the method continues from this frame.
 */
package app.character;

import java.io.Serializable;

public final class UpdateContinuation extends z2.c_2 {
    public Object savedState;
    public Serializable savedValue;
    public Object result;
    public int label;
    public final CharacterListViewModel viewModel;

    public UpdateContinuation(CharacterListViewModel characterListViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = characterListViewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the suspend function picks it up again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createCharacter(null, null, this);
    }
}
