package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;

/**
 * The creation panel's session actions (CreationCardContent 1), by kind: 6 drops the world book a card session was
 * imported with, 7 picks the next of a world-book session's cards as the one the book is bound to, 8 sends the
 * session's basics as the user's turn.
 */
public final class EditorParams implements I2.a {
    public final CharacterCreationViewModel viewModel;
    public final int kind;

    public EditorParams(CharacterCreationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 6:
                this.viewModel.clearImportedWorldBook();
                break;
            case 7:
                this.viewModel.pickCard();
                break;
            default: {
                CreationSession session = this.viewModel.getState().getValue().current;
                if (session != null) this.viewModel.sendMessage(session.basics.text);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
