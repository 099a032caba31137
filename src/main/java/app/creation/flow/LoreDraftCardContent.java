package app.creation.flow;

import app.ralbelix.feature.creation.LoreDraft;
import guide.ShellUi;

/**
 * The body of one lore draft's card in the creation list (ItemRowContent kind 1): its name, its keys,
 * its content, and, unless the list is read-only, the draft's fields to edit (CreationUpdateAction
 * cases 0-6: name, keys, content, secondary keys, disabled, constant, comment, each storing the changed
 * draft at its index) and a delete button that removes the draft at its index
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
            field("creation_lore_name", draft.name, 0, composer);
            field("creation_lore_keys", String.join(", ", draft.keys), 1, composer);
            field("creation_lore_content", draft.content, 2, composer);
            field("creation_lore_secondary_keys", String.join(", ", draft.secondaryKeys), 3, composer);
            app.debug.ModalSheetHost.switchRow(ShellUi.string("creation_lore_disabled"), draft.disabled,
                    new CreationUpdateAction(viewModel, index, draft, 4), composer, 0);
            app.debug.ModalSheetHost.switchRow(ShellUi.string("creation_lore_constant"), draft.constant,
                    new CreationUpdateAction(viewModel, index, draft, 5), composer, 0);
            field("creation_lore_comment", draft.comment, 6, composer);
            kotlin.jvm.functions.Function0 delete = () -> {
                viewModel.setLoreDraft(index, null);
                return kotlin.Unit.INSTANCE;
            };
            ShellUi.button(delete, ShellUi.string("shell_delete"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A text field of the draft labelled by the string named key; a typed change goes through CreationUpdateAction kind. */
    private void field(String key, String value, int kind, Object composer) {
        K.U2_2.a(value, new CreationUpdateAction(viewModel, index, draft, kind), null, true, false, null, ShellUi.Label.ofKey(key),
                null, null, null, null, false, null, null, null, kind != 2, kind == 2 ? Integer.MAX_VALUE : 1, 1, null, null,
                (standin.compose.ComposerBase) composer, 0, 0, 0);
    }
}
