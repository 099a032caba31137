package app.character;

import app.ralbelix.core.model.CharacterCard;
import guide.ShellUi;

import java.util.List;

import model.WorldBookSummary;

/**
 * The card editor's two picker cards (CharacterCardScreen; R8-merged, minified name), kind picking the content:
 * 0 the linked world book (its name, or that none is linked; the button opens the world-book dialog), 1 the cast
 * members kept in the card (their names, or that there are none; the button opens the character picker, while the
 * view model is not busy).
 */
public final class y_2 implements I2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public y_2(Object selected, Object selectedState, Object shownState, int kind) {
        this.kind = kind;
        this.first = selected;
        this.second = selectedState;
        this.third = shownState;
    }

    public y_2(N.a0_2 membersState, N.a0_2 shownState, N.a0_2 uiState) {
        this.kind = 1;
        this.first = membersState;
        this.second = shownState;
        this.third = uiState;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if (!ShellUi.mustRun(c, changed)) return kotlin.Unit.INSTANCE;
        if (this.kind == 0) {
            WorldBookSummary book = (WorldBookSummary) this.first;
            ShellUi.text(ShellUi.string("character_world_book"), c);
            ShellUi.text(book != null ? book.getName() : ShellUi.string("character_world_book_none"), c);
            ShellUi.button(show((N.a0_2) this.third), ShellUi.string("character_world_book_choose"), c);
        } else {
            List members = (List) ((N.a0_2) this.first).getValue();
            ShellUi.text(ShellUi.string("character_cast"), c);
            if (members.isEmpty()) ShellUi.text(ShellUi.string("character_cast_none"), c);
            for (Object member : members) ShellUi.text(((CharacterCard) member).name, c);
            boolean busy = ((CharactersUiState) ((N.a0_2) this.third).getValue()).isLoading;
            K.K1_2.m(show((N.a0_2) this.second), null, !busy, null, null, null, ShellUi.Label.ofKey("character_cast_choose"), c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static I2.a show(N.a0_2 shown) {
        return () -> {
            shown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
    }
}
