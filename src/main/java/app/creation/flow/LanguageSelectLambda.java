/*
 * Collects the creation form's four text states into one labelled block and stores it on the view
 * model as the session's basics. The constructor only captures the states, the open session and
 * the view model; a() reads the states when the action fires, so the stored text is whatever the
 * fields hold at that moment.
 */
package app.creation.flow;

import android.content.Context;
import app.ralbelix.feature.creation.CreationSession;

/**
 * The creation panel's first action (CreationCardContent 1): the form's name, description and two details, each under
 * its label as the form's brief writes them, kept as the session's basics (which the panel's basics action sends).
 */
public final class LanguageSelectLambda implements I2.a {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final N.a0_2 nameState;
    public final N.a0_2 descriptionState;
    public final CharacterCreationViewModel viewModel;
    public final CreationSession session;
    public final Context context;
    public final N.a0_2 detailState;
    public final N.a0_2 secondDetailState;

    public LanguageSelectLambda(kotlinx.coroutines.CoroutineScope scope, N.a0_2 nameState, N.a0_2 descriptionState,
            CharacterCreationViewModel viewModel, CreationSession session, Context context, N.a0_2 detailState, N.a0_2 secondDetailState) {
        this.scope = scope;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.viewModel = viewModel;
        this.session = session;
        this.context = context;
        this.detailState = detailState;
        this.secondDetailState = secondDetailState;
    }

    @Override
    public final Object a() {
        // The name and description labels are looked up by session.kind and position (0, 1); the
        // two detail labels come from localized strings. Trimming keeps outer whitespace left by
        // the appended fields out of the text that setBasics stores.
        StringBuilder basics = new StringBuilder();
        CardSubmitAction.field(basics, CardSubmitAction.label(session.kind, 0), nameState);
        CardSubmitAction.field(basics, CardSubmitAction.label(session.kind, 1), descriptionState);
        CardSubmitAction.field(basics, app.ralbelix.creation.CreationKt.getLocalizedString("creation_card_detail_first"), detailState);
        CardSubmitAction.field(basics, app.ralbelix.creation.CreationKt.getLocalizedString("creation_card_detail_second"), secondDetailState);
        viewModel.setBasics(basics.toString().trim());
        return kotlin.Unit.INSTANCE;
    }
}
