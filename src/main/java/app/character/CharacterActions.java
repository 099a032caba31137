/*
 * Runs one of four small actions picked by kind. Kind 0 stores a character's id and name, then
 * passes a .json file name built from that name to the launcher. Kind 1 puts a memory record and
 * its text into two states, and kind 2 loads a creation session and then runs a callback. Any
 * other kind selects a world book entry in the view model state and passes its id on. The three
 * generic fields are cast per kind, so their roles depend on the constructor used.
 */
package app.character;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationSessionSummary;
import app.creation.flow.SourceLoadTask;
import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import N.a0_2;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class CharacterActions implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller sets kind and must pass first, second and third in the types that the chosen
     * branch casts them to.
     */
    public CharacterActions(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * For kind 1, third receives the state for the record itself and second the state for its
     * text, the reverse of the argument order.
     */
    public CharacterActions(MemoryRecord memoryRecord, a0_2 mutableState, a0_2 mutableState2) {
        this.kind = 1;
        this.first = memoryRecord;
        this.third = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CharacterSummary characterSummary = (CharacterSummary) this.first;
                ((a0_2) this.third).setValue(new Pair(characterSummary.id, characterSummary.name));
                // Characters that are not allowed in file names
                Pattern compile = Pattern.compile("[\\\\/:*?\"<>|]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                String str = characterSummary.name;
                Intrinsics.checkNotNullParameter(str, "input");
                // Each forbidden character becomes one underscore; for example "Hero: Part 1/2"
                // becomes "Hero_ Part 1_2".
                String replaceAll = compile.matcher(str).replaceAll("_");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                // When R2.p_2.L0 accepts the sanitized name, the literal "character" replaces it,
                // giving character.json.
                if (R2.p_2.L0(replaceAll)) {
                    replaceAll = "character";
                }
                ((c.h_2) this.second).S(replaceAll.concat(".json"));
                return Unit.INSTANCE;
            case 1:
                ((a0_2) this.third).setValue((MemoryRecord) this.first);
                ((a0_2) this.second).setValue(((MemoryRecord) this.first).text);
                return Unit.INSTANCE;
            case 2:
                // The session id comes from the summary in second. The load task is handed to
                // U2.y_2.s before the callback in third runs.
                String str2 = ((CreationSessionSummary) this.second).sessionId;
                CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.first;
                U2.y_2.s(androidx.lifecycle.L_2.i(characterCreationViewModel), null, null, new SourceLoadTask(characterCreationViewModel, str2, null), 3);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            default:
                // The entry is looked up again by id in the current book. The state therefore
                // receives the book's own instance, or null when no entry has that id.
                WorldBookEntry selectedEntry = (WorldBookEntry) this.second;
                String entryId = selectedEntry.entryId;
                Intrinsics.checkNotNullParameter(entryId, "entryId");
                WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.first;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = worldBookViewModel.state;
                WorldBook book = ((WorldBookUiState) mutableStateFlow.getValue()).book;
                WorldBookEntry worldBookEntry = null;
                // With no book in the state, nothing is updated, but the callback in third still
                // receives the id.
                if (book != null) {
                    Iterator it2 = book.entries.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object element = it2.next();
                            if (Intrinsics.areEqual(((WorldBookEntry) element).entryId, entryId)) {
                                worldBookEntry = (WorldBookEntry) element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // Retry until the state update is applied atomically
                    while (true) {
                        // compareAndSet fails if another update replaced the value after it was
                        // read; the next pass then builds the copy from the newer value.
                        Object value2 = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value2, WorldBookUiState.copy((WorldBookUiState) value2, null, null, null, worldBookEntry, null, null, null, null, null, false, false, null, null, null, 16375))) {
                            break;
                        }
                    }
                }
                ((Function1) this.third).invoke(selectedEntry.entryId);
                return Unit.INSTANCE;
        }
    }
}
