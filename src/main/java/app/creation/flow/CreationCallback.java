/*
 * Defers one of two creation composables until a composer is supplied. h passes the stored UI
 * state, view model and session to sessionDetailScreen or CharacterNameSection, then returns Unit.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;

import app.ralbelix.creation.CreationKt;

public final class CreationCallback implements I2.e_2 {
    public final int kind;
    public final CreationUiState target;
    public final CreationSession session;
    public final CharacterCreationViewModel controller;

    /**
     * Taking the state first selects kind 1, so h renders CharacterNameSection.
     */
    public CreationCallback(CreationUiState target, CreationSession session, CharacterCreationViewModel controller, int changed) {
        this.kind = 1;
        this.target = target;
        this.session = session;
        this.controller = controller;
    }

    /**
     * Taking the session first selects kind 0, so h renders sessionDetailScreen. The stored fields
     * are the same in both constructors.
     */
    public CreationCallback(CreationSession session, CreationUiState target, CharacterCreationViewModel controller, int changed) {
        this.kind = 0;
        this.session = session;
        this.target = target;
        this.controller = controller;
    }

    @Override
    public Object h(Object composer, Object changed) {
        switch (kind) {
            case 0:
                CreationKt.sessionDetailScreen(N.d.a0(585), (N.p_2) composer, target, controller, session);
                return kotlin.Unit.INSTANCE;
            default:
                CreationKt.CharacterNameSection(N.d.a0(585), (N.p_2) composer, target, controller, session);
                return kotlin.Unit.INSTANCE;
        }
    }
}
