/*
 * Zero-argument action that, by kind, passes a new coroutine object and the captured scope to
 * U2.y_2.s: kinds 0 and 1 build a SaveCharacterCoroutine exporting as ExportFormat.Json or
 * ExportFormat.Png, and any other kind builds an UpdateMemoryAction. The second constructor reuses
 * the Object fields for unrelated values: the limit sits in viewModel, the store in onSave, and
 * the error, info and busy states in onError, context and session. invoke casts each field back
 * according to kind, so the field names hold only for kinds 0 and 1.
 */
package app.creation.flow;

import android.content.Context;

import app.debug.UpdateMemoryAction;
import app.ralbelix.core.memory.MemorySettings;
import app.ralbelix.core.memory.MemoryStore;
import app.ralbelix.feature.creation.CreationSession;

import callback.Callback;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import runtime.MutableState;

import kotlinx.coroutines.internal.ContextScope;

public final class SaveCharacterAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object viewModel;
    public final Object onSave;
    public final Object onError;
    public final Object context;
    public final MutableState settingsState;
    public final Object session;

    public SaveCharacterAction(
            kotlinx.coroutines.CoroutineScope scope,
            CharacterCreationViewModel viewModel,
            c.h_2 onSave,
            c.h_2 onError,
            Context context,
            MutableState settingsState,
            CreationSession session,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.onError = onError;
        this.context = context;
        this.settingsState = settingsState;
        this.session = session;
    }

    /**
     * Always sets kind 2, so invoke takes its default branch and casts the fields back to the
     * memory types.
     */
    public SaveCharacterAction(
            Integer limit,
            kotlinx.coroutines.CoroutineScope scope,
            MutableState settingsState,
            MemoryStore store,
            MutableState error,
            MutableState info,
            MutableState busy) {
        this.kind = 2;
        this.scope = scope;
        this.viewModel = limit;
        this.settingsState = settingsState;
        this.onSave = store;
        this.onError = error;
        this.context = info;
        this.session = busy;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object sessionValue = this.session;
        Object contextValue = this.context;
        Object onSaveValue = this.onSave;
        Object onErrorValue = this.onError;
        Object viewModelValue = this.viewModel;
        // Fields are cast by kind alone, so a kind that does not match the constructor used fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                U2.y_2.s(this.scope, null, null, new SaveCharacterCoroutine((CharacterCreationViewModel) viewModelValue, ExportFormat.Json, (c.h_2) onSaveValue, (c.h_2) onErrorValue, (Context) contextValue, this.settingsState, (CreationSession) sessionValue, null), 3);
                return Unit.INSTANCE;
            case 1:
                U2.y_2.s(this.scope, null, null, new SaveCharacterCoroutine((CharacterCreationViewModel) viewModelValue, ExportFormat.Png, (c.h_2) onSaveValue, (c.h_2) onErrorValue, (Context) contextValue, this.settingsState, (CreationSession) sessionValue, null), 3);
                return Unit.INSTANCE;
            default:
                // Settings are read at call time, so the copy starts from the state's current
                // value, not the value held at construction.
                MemorySettings settings = (MemorySettings) this.settingsState.getValue();
                Integer limit = (Integer) viewModelValue;
                // With a null limit nothing is started; invoke still returns Unit.
                if (limit != null) {
                    // The updated settings are a copy built with limit; the store and the three
                    // states are passed along unchanged.
                    U2.y_2.s(
                            this.scope,
                            null,
                            null,
                            new UpdateMemoryAction(
                                    (MemoryStore) onSaveValue,
                                    MemorySettings.copy(settings, false, null, null, null, null, null, false, null, null, null, null, null, limit, 4095),
                                    (MutableState) onErrorValue,
                                    (MutableState) contextValue,
                                    (MutableState) sessionValue,
                                    null),
                            3);
                }
                return Unit.INSTANCE;
        }
    }
}
