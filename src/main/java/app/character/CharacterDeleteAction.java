/*
 * Runs one of two jobs for a single character. a() takes the id from the stored summary and passes
 * a new job to U2.y_2.s, together with androidx.lifecycle.L_2.i of the stored view model. Case 0
 * builds a CopyCharacterJob and any other index builds a DeleteCharacterJob.
 */
package app.character;

import app.ralbelix.core.model.CharacterSummary;

public final class CharacterDeleteAction implements I2.a {
    public final int caseIndex;
    public final CharacterListViewModel viewModel;
    /**
     * Only its id is read, and only at the moment a() runs.
     */
    public final CharacterSummary summary;

    public CharacterDeleteAction(CharacterListViewModel characterListViewModel, CharacterSummary characterSummary, int n2) {
        this.caseIndex = n2;
        this.viewModel = characterListViewModel;
        this.summary = characterSummary;
    }

    @Override
    public final Object a() {
        // Only 0 picks the copy job; every other value, negative ones included, falls to the
        // delete branch.
        switch (caseIndex) {
            case 0: {
                CharacterSummary characterSummary = this.summary;
                CharacterListViewModel characterListViewModel = this.viewModel;
                String string = characterSummary.id;
                // Fails at once on a null id, before any job is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "id");
                U2.y_2.s(androidx.lifecycle.L_2.i(characterListViewModel), null, null, new CopyCharacterJob(characterListViewModel, string, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CharacterSummary characterSummary2 = this.summary;
                CharacterListViewModel characterListViewModel2 = this.viewModel;
                String string2 = characterSummary2.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string2, "id");
                U2.y_2.s(androidx.lifecycle.L_2.i(characterListViewModel2), null, null, new DeleteCharacterJob(characterListViewModel2, string2, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
