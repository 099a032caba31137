/*
 * Coroutine body that starts loading a source card into the creation view model for a given card
 * id. j makes a fresh copy bound to a new continuation, and h builds one through j and runs its l
 * immediately. If the id passes the check, l hands a SourceCardLoader together with a
 * CoroutineScope taken from the view model to U2.y_2.s.
 */
package app.navigation;

import app.creation.flow.CharacterCreationViewModel;
import app.ralbelix.feature.creation.SourceCardLoader;

public final class CreationLaunch extends z2.i_2 implements I2.e_2 {
    public final String $cardId;
    public final CharacterCreationViewModel creationState;

    public CreationLaunch(CharacterCreationViewModel creationState, String cardId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$cardId = cardId;
        this.creationState = creationState;
    }

    /**
     * The value returned by l is discarded; h always returns Unit.
     */
    @Override
    public final Object h(Object value, Object completion) {
        ((CreationLaunch) j((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).l(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The first argument is ignored; only the completion is new, while the card id and view model
     * are carried over.
     */
    @Override
    public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        String cardId = this.$cardId;
        return new CreationLaunch(creationState, cardId, completion);
    }

    @Override
    public final Object l(Object event) {
        t2.a.e(event);
        String str = this.$cardId;
        // Loads the source card only when the id is not blank.
        if (!R2.p_2.L0(str)) {
            CharacterCreationViewModel viewModel = creationState;
            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.L_2.i(viewModel);
            U2.y_2.s(viewModelScope, null, null, new SourceCardLoader(viewModel, str, null), 3);
        }
        // Returns Unit whether or not loading was started.
        return kotlin.Unit.INSTANCE;
    }
}
