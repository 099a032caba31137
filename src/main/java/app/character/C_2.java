package app.character;

import guide.ShellUi;

import java.util.List;

import model.WorldBookSummary;

/**
 * The world-book dialog's list (CharacterCardScreen): "none" and one option per world book, the current link marked
 * (a book is linked by its name; a stored link also matches by id or by name in another case). Choosing an option
 * sets the link ("" for none) and closes the dialog.
 */
public final class C_2 implements I2.e_2 {
    public final N.a0_2 selectedState;
    public final List options;
    public final N.a0_2 shownState;

    public C_2(N.a0_2 selectedState, List options, N.a0_2 shownState) {
        this.selectedState = selectedState;
        this.options = options;
        this.shownState = shownState;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if (!ShellUi.mustRun(c, changed)) return kotlin.Unit.INSTANCE;
        String selected = (String) this.selectedState.getValue();
        boolean none = selected.isBlank();
        F2.h_2.j(ShellUi.string("character_world_book_none"), none, choose(""), null, c, 0, 8);
        for (int index = 0; index < this.options.size(); index++) {
            WorldBookSummary book = (WorldBookSummary) this.options.get(index);
            boolean chosen = !none && (book.getName().equalsIgnoreCase(selected) || book.getId().equals(selected));
            c.U(index);
            F2.h_2.j(book.getName(), chosen, choose(book.getName()), null, c, 0, 8);
            c.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    private I2.a choose(String name) {
        return () -> {
            this.selectedState.setValue(name);
            this.shownState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
    }
}
