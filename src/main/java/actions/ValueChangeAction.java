package actions;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationSessionSummary;
import app.creation.flow.CreationUiState;

/**
 * The content of the creation screen's list (CreationUiLambda kind 2: a LazyColumn inside the scaffold padding,
 * built with the view model, a callback and two states). Kind 4: one item per draft session of the creation state
 * held by uiState, showing the draft's card name, or its world name for a world-book draft.
 */
public final class ValueChangeAction implements I2.c_2 {
    public final CharacterCreationViewModel viewModel;
    public final I2.a callback;
    public final N.a0_2 uiState;
    public final N.a0_2 secondState;
    public final int kind;

    public ValueChangeAction(CharacterCreationViewModel viewModel, I2.a callback, N.a0_2 uiState, N.a0_2 secondState, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.uiState = uiState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        u.f_2 listScope = (u.f_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        for (Object item : ((CreationUiState) this.uiState.getValue()).sessions) {
            final CreationSessionSummary session = (CreationSessionSummary) item;
            final String name = session.cardName.isEmpty() ? session.worldName : session.cardName;
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (itemScope, composer, changed) -> {
                N.p_2 c = (N.p_2) composer;
                if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
                    c.O();
                } else {
                    K.A4.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            };
            u.f_2.P0(listScope, session.sessionId, new V.a(row, true, session.sessionId.hashCode()), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
