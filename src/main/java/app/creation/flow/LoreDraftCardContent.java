package app.creation.flow;

import app.ralbelix.feature.creation.LoreDraft;
import guide.ShellUi;

/**
 * The body of one lore draft's card in the creation list (ItemRowContent kind 1): its name, its keys,
 * its content, and, unless the list is read-only, a delete button that removes the draft at its index
 * (CharacterCreationViewModel.setLoreDraft(index, null)).
 */
public final class LoreDraftCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final LoreDraft draft;
    public final boolean readOnly;
    public final CharacterCreationViewModel viewModel;
    public final int index;

    public LoreDraftCardContent(LoreDraft draft, boolean readOnly, CharacterCreationViewModel viewModel, int index) {
        this.draft = draft;
        this.readOnly = readOnly;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ShellUi.text(draft.name, composer);
        if (!draft.keys.isEmpty()) ShellUi.text(String.join(", ", draft.keys), composer);
        ShellUi.text(draft.content, composer);
        if (!readOnly) {
            functions.Callback delete = () -> {
                viewModel.setLoreDraft(index, null);
                return kotlin.Unit.INSTANCE;
            };
            ShellUi.button(delete, ShellUi.string("shell_delete"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
