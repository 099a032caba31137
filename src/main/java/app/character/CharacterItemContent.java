/*
 * Renders one row of a character list. For the item at the given index, it reads the summary and
 * its avatar file, builds six callbacks and passes them with the summary to
 * ChatSupportKt.CharacterSummaryCard. Each callback is stored through the composer and rebuilt
 * only when its inputs change or the stored value is N.l_2.a. A pass with unchanged inputs
 * therefore reuses the same callback objects. When the change flags show nothing new and
 * composer.B() returns true, the row is skipped.
 */
package app.character;

import app.chat.ChatSupportKt;
import app.ralbelix.core.model.CharacterSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import N.a0_2;
import N.p_2;
import kotlin.Unit;

import java.io.File;
import java.util.List;

public final class CharacterItemContent extends Lambda implements Function4 {
    /**
     * Indexed by the row index, which must lie within the list.
     */
    public final List characters;
    public final Function1 onOpen;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final CharacterListViewModel store;
    public final c.h_2 fileStore;
    /**
     * Read for its CharactersUiState avatarFiles map, keyed by character id.
     */
    public final a0_2 filesState;
    /**
     * Becomes third of CharacterActions kind 0, which stores the character's id and name in it.
     */
    public final a0_2 memoryState;

    public CharacterItemContent(List list, Function1 function1, Function1 function12, Function1 function13, CharacterListViewModel characterListViewModel, c.h_2 launcher, a0_2 mutableState, a0_2 mutableState2) {
        super(4);
        this.characters = list;
        this.onOpen = function1;
        this.onEdit = function12;
        this.onDelete = function13;
        this.store = characterListViewModel;
        this.fileStore = launcher;
        this.filesState = mutableState;
        this.memoryState = mutableState2;
    }

    @Override
    public final Object invoke(Object itemScope, Object p1, Object p2, Object p3) {
        v.j_2 scope = (v.j_2) itemScope;
        int index = ((Number) p1).intValue();
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        // Builds the dirty flags. When bits 6 of changed are clear, the scope is checked, adding 4
        // if it differs and 2 if not; the index does the same with 32 or 16 under mask 48.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // For example, changed 128 with scope and index unchanged gives 128|2|16 = 146, which
        // stays 146 under mask 147, so the row is skipped if composer.B() is true. Changed 0 with
        // a new index gives 2|32 = 34, and the row is drawn.
        if ((((changed & 48) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 147) != 146 || !composer.B()) {
            CharacterSummary characterSummary = (CharacterSummary) this.characters.get(index);
            composer.U(-544901933);
            // A character missing from avatarFiles yields a null file, which the card receives as
            // is.
            File file = (File) ((CharactersUiState) this.filesState.getValue()).avatarFiles.get(characterSummary.id);
            composer.U(-1633490746);
            Function1 transform = this.onOpen;
            // The open callback is rebuilt when the handler or the summary differs from the last
            // pass, or when the stored value is N.l_2.a.
            boolean invalid = composer.f(transform) | composer.h(characterSummary);
            Object remembered = composer.K();
            N.U_2 empty = N.l_2.a;
            if (invalid || remembered == empty) {
                // I2.c_2.of wraps the handler. The last argument picks the CharacterSelectAction
                // branch: 0 here, 1 for onEdit, 2 for onDelete.
                remembered = new CharacterSelectAction(I2.c_2.of(transform), characterSummary, 0);
                composer.e0(remembered);
            }
            Function0 onOpenCharacter = (Function0) remembered;
            composer.p(false);
            composer.U(-1633490746);
            Function1 transform2 = this.onEdit;
            boolean invalid2 = composer.f(transform2) | composer.h(characterSummary);
            Object remembered2 = composer.K();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new CharacterSelectAction(I2.c_2.of(transform2), characterSummary, 1);
                composer.e0(remembered2);
            }
            Function0 onEditCharacter = (Function0) remembered2;
            composer.p(false);
            composer.U(-1633490746);
            Function1 transform3 = this.onDelete;
            boolean invalid3 = composer.f(transform3) | composer.h(characterSummary);
            Object remembered3 = composer.K();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new CharacterSelectAction(I2.c_2.of(transform3), characterSummary, 2);
                composer.e0(remembered3);
            }
            Function0 onDeleteCharacter = (Function0) remembered3;
            composer.p(false);
            composer.U(-1633490746);
            CharacterListViewModel viewModel = this.store;
            // These two callbacks depend only on the view model and the summary, so a new view
            // model also rebuilds them.
            boolean invalid4 = composer.h(viewModel) | composer.h(characterSummary);
            Object remembered4 = composer.K();
            if (invalid4 || remembered4 == empty) {
                remembered4 = new CharacterDeleteAction(viewModel, characterSummary, 0);
                composer.e0(remembered4);
            }
            Function0 onDeleteByCategory = (Function0) remembered4;
            composer.p(false);
            composer.U(-1633490746);
            boolean invalid5 = composer.h(viewModel) | composer.h(characterSummary);
            Object remembered5 = composer.K();
            if (invalid5 || remembered5 == empty) {
                remembered5 = new CharacterDeleteAction(viewModel, characterSummary, 1);
                composer.e0(remembered5);
            }
            Function0 onDeleteByType = (Function0) remembered5;
            composer.p(false);
            composer.U(-1746271574);
            // This callback checks only the summary and the launcher; a different memoryState
            // object alone does not rebuild it.
            boolean invalid6 = composer.h(characterSummary) | composer.h(this.fileStore);
            Object remembered6 = composer.K();
            if (invalid6 || remembered6 == empty) {
                remembered6 = new CharacterActions(characterSummary, this.fileStore, this.memoryState, 0);
                composer.e0(remembered6);
            }
            Function0 onImportMemoryFile = (Function0) remembered6;
            composer.p(false);
            CharacterSummary.Companion companion = CharacterSummary.Companion;
            ChatSupportKt.CharacterSummaryCard(characterSummary, file, onOpenCharacter, onEditCharacter, onDeleteCharacter, onDeleteByCategory, onDeleteByType, onImportMemoryFile, composer, 8);
            composer.p(false);
        } else {
            // A skipped row calls composer.O() and never reads the list, so its index is not
            // checked on that path.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
