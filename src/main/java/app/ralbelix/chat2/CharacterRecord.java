package app.ralbelix.chat2;

import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.viewmodel.EntryToggleAction;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

/**
 * The world-book screen's body inside the scaffold padding (CreationUiLambda kind 8, Crossfade content keyed by
 * showLoading). Kind 3: while loading with no entries yet, a progress indicator; otherwise the open book's entries as
 * rows (guide.ComposeHelpers.WorldBookEntryRow): a tap hands the entry to onEntryClick, the row's switch and delete go
 * to the view model (EntryToggleAction, as the entry list does). onSecond is kept for the body's other entry callback.
 */
public final class CharacterRecord implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final t.c0_2 padding;
    public final N.T0_2 uiState;
    public final I2.c_2 onEntryClick;
    public final I2.c_2 onSecond;
    public final WorldBookViewModel viewModel;
    public final int kind;

    public CharacterRecord(t.c0_2 padding, N.T0_2 uiState, I2.c_2 onEntryClick, I2.c_2 onSecond, WorldBookViewModel viewModel, int kind) {
        this.padding = padding;
        this.uiState = uiState;
        this.onEntryClick = onEntryClick;
        this.onSecond = onSecond;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object showLoading, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        if (((Boolean) showLoading).booleanValue()) {
            K.e3.a(null, 0L, 0f, 0L, 0, composer, 0, 31);
            return kotlin.Unit.INSTANCE;
        }
        final WorldBookUiState state = (WorldBookUiState) this.uiState.getValue();
        I2.c_2 rows = scope -> {
            for (Object item : state.entries) {
                final WorldBookEntry entry = (WorldBookEntry) item;
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (itemScope, c, changed) -> {
                    EntryToggleAction toggle = new EntryToggleAction(entry, this.viewModel, state.book);
                    EntryToggleAction delete = new EntryToggleAction(this.viewModel, state.book, entry);
                    guide.ComposeHelpers.WorldBookEntryRow(entry, () -> this.onEntryClick.i(entry), toggle::invoke,
                            delete::invoke, (runtime.UiComposer) c, 0);
                    return kotlin.Unit.INSTANCE;
                };
                u.f_2.P0((u.f_2) scope, entry.entryId, new V.a(row, true, entry.entryId.hashCode()), 2);
            }
            return kotlin.Unit.INSTANCE;
        };
        U1.c0_2.i(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, this.padding), null,
                null, null, null, null, false, rows, composer, 0, 250);
        return kotlin.Unit.INSTANCE;
    }
}
