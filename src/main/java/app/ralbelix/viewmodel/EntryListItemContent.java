/*
 * Draws one row of a lazy list, for either world book entries or chat sessions, depending on mode.
 * Each call reads the index and builds a change mask. Unless the row can be skipped, it then
 * fetches the item at that index and remembers the click actions the row needs, rebuilding each
 * one only when an input it captures has changed. Finally it hands the item and the actions to a
 * row composable from ComposeHelpers.
 */
package app.ralbelix.viewmodel;

import app.character.CharacterActions;

import guide.ComposeHelpers;

import kotlin.Unit;
import app.lang.internal.Checks;
import app.lang.internal.ComposableLambdaBase;

import model.ChatSessionSummary;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import app.theme.ValueCallbackAction;

import runtime.ComposerEmpty;
import app.ui.compose.EmptyMarker;
import runtime.UiComposer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import lazy.LazyItemScope;

import java.util.List;

/**
 * Lazy-list item body. The mode decides what the untyped fields hold. Mode 0 expects
 * WorldBookEntry items, a WorldBookViewModel as state and a WorldBook as context. Any other mode
 * expects ChatSessionSummary items, the selected session id as a String in state and an I2.c_2
 * (Function1) as callback and as context. A mismatch fails with ClassCastException when an item is drawn.
 */
public final class EntryListItemContent extends ComposableLambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final int mode;
    public final List items;
    public final Object state;
    public final Function1 callback;
    public final Object context;

    public EntryListItemContent(List items, Object state, Function1 callback, Object context, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        switch (this.mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty = intValue2;
                // Bits 6 of the incoming mask cover the scope argument. When the caller left them
                // 0, the composer compares the scope itself and sets 4 (changed) or 2 (same); bits
                // 48 work the same way for the index, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                int changedFlags = (intValue2 & 48) == 0 ? dirty | (composer.changedInt(intValue) ? 32 : 16) : dirty;
                // Mask 147 keeps bit 1, the "same" bits 2 and 16, and bit 128; skipping needs
                // exactly 146. Example: a caller mask of 128 with scope and index unchanged gives
                // 128|2|16 = 146, so the row is skipped while the composer is skipping. A changed
                // index gives 128|2|32, which masks to 130 and redraws. Without bit 128 from the
                // caller the value never reaches 146.
                if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
                    // The list is read at draw time, so each draw shows whatever element the list
                    // holds at this index then.
                    WorldBookEntry entry = (WorldBookEntry) this.items.get(intValue);
                    // Each of the three remembered actions sits in its own group with the same
                    // key. Remembered values are matched by position, so these groups must keep
                    // their order, or an action would read another action's slot.
                    composer.startGroup(1751901430);
                    composer.startGroup(-1746271574);
                    WorldBookViewModel viewModel = (WorldBookViewModel) this.state;
                    // The non-short-circuit | runs every changed check, so each input is compared
                    // and recorded even when an earlier one already reports a change.
                    boolean rowInvalid = composer.changedInstance(viewModel) | composer.changedInstance(entry) | composer.changed(this.callback);
                    Object rowAction = composer.rememberedValue();
                    // A new action is built when any captured input changed, or on first draw
                    // while the slot is empty; otherwise the stored object is reused, so the row
                    // receives the same action.
                    if (rowInvalid || rowAction == empty) {
                        rowAction = new CharacterActions(viewModel, entry, this.callback, 3);
                        composer.updateRememberedValue(rowAction);
                    }
                    Function0 onRow = (Function0) rowAction;
                    composer.endGroup(false);
                    composer.startGroup(-1746271574);
                    boolean toggleChanged = composer.changedInstance(entry) | composer.changedInstance(viewModel);
                    WorldBook book = (WorldBook) this.context;
                    boolean toggleInvalid = toggleChanged | composer.changedInstance(book);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleInvalid || toggleAction == empty) {
                        // Passing the entry first selects EntryToggleAction mode 0, which saves
                        // the entry with its enabled flag inverted.
                        toggleAction = new EntryToggleAction(entry, viewModel, book);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    composer.endGroup(false);
                    composer.startGroup(-1746271574);
                    boolean deleteInvalid = composer.changedInstance(viewModel) | composer.changedInstance(book) | composer.changedInstance(entry);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteInvalid || deleteAction == empty) {
                        // The (viewModel, book, entry) order selects mode 1. That mode starts a
                        // request with this entry id when the view model's open book still
                        // matches, and otherwise posts a message into the state.
                        deleteAction = new EntryToggleAction(viewModel, book, entry);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDelete = (Function0) deleteAction;
                    composer.endGroup(false);
                    WorldBookEntry.Companion companion = WorldBookEntry.Companion;
                    ComposeHelpers.WorldBookEntryRow(entry, onRow, onToggle, onDelete, composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int dirty = intValue4;
                if ((intValue4 & 6) == 0) {
                    dirty |= composer2.changed(itemScope) ? 4 : 2;
                }
                int changedFlags = (intValue4 & 48) == 0 ? dirty | (composer2.changedInt(intValue3) ? 32 : 16) : dirty;
                if ((changedFlags & 147) != 146 || !composer2.getSkipping()) {
                    ChatSessionSummary chatSessionSummary = (ChatSessionSummary) this.items.get(intValue3);
                    composer2.startGroup(679257843);
                    String sessionId = chatSessionSummary.id;
                    String selectedId = (String) this.state;
                    // The row is marked selected only when its id equals the String held in state.
                    boolean selected = Checks.areEqual(sessionId, selectedId);
                    composer2.startGroup(-1633490746);
                    // Here changed() compares by equality, unlike the changedInstance() checks in
                    // mode 0, so an equal but new summary reuses the stored action.
                    boolean selectInvalid = composer2.changed(this.callback) | composer2.changed(chatSessionSummary);
                    Object selectAction = composer2.rememberedValue();
                    if (selectInvalid || selectAction == empty) {
                        // Both actions cast their callback to I2.c_2 and capture this summary;
                        // they differ only in the final argument, 0 here and 1 below. The second
                        // one takes its callback from context.
                        selectAction = new ValueCallbackAction((I2.c_2) this.callback, chatSessionSummary, 0);
                        composer2.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer2.endGroup(false);
                    composer2.startGroup(-1633490746);
                    I2.c_2 contextCallback = (I2.c_2) this.context;
                    boolean sessionInvalid = composer2.changed(contextCallback) | composer2.changed(chatSessionSummary);
                    Object sessionAction = composer2.rememberedValue();
                    if (sessionInvalid || sessionAction == empty) {
                        sessionAction = new ValueCallbackAction(contextCallback, chatSessionSummary, 1);
                        composer2.updateRememberedValue(sessionAction);
                    }
                    Function0 onSession = (Function0) sessionAction;
                    composer2.endGroup(false);
                    ComposeHelpers.SessionItem(chatSessionSummary, selected, onSelect, onSession, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
