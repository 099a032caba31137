/*
 * Builds the user's turn from a localized mode line and the lore text, then sends it through the
 * view model when invoked.
 */
package shared;

import android.content.Context;
import app.creation.flow.CharacterCreationViewModel;
import app.ralbelix.creation.CreationKt;

/**
 * The creation panel's launch (CreationCardContent 1, a card session): the chosen mode and the form's non-blank lore
 * lines sent as the user's turn.
 */
public final class LaunchCreationAction implements I2.a {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CharacterCreationViewModel viewModel;
    public final Context context;
    public final N.a0_2 loreState;
    public final N.a0_2 modeState;

    public LaunchCreationAction(kotlinx.coroutines.CoroutineScope scope, CharacterCreationViewModel viewModel, Context context, N.a0_2 loreState,
            N.a0_2 modeState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.loreState = loreState;
        this.modeState = modeState;
    }

    @Override
    public final Object a() {
        // modeState must hold a Boolean: true picks the first mode's string, false the second.
        StringBuilder text = new StringBuilder(CreationKt.getLocalizedString(
                (Boolean) modeState.getValue() ? "creation_card_mode_first" : "creation_card_mode_second"));
        // Each non-blank lore line is trimmed and added on its own line, so the lore " a \n\n b"
        // gives the mode line, then a, then b; an empty lore adds nothing.
        for (String line : ((String) loreState.getValue()).split("\n")) {
            if (!line.isBlank()) text.append('\n').append(line.trim());
        }
        viewModel.sendMessage(text.toString());
        return kotlin.Unit.INSTANCE;
    }
}
