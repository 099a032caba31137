/*
 * Packs ten unrelated callbacks into one Function1: the integer branch picks a body, and each body
 * reads the four Object fields as different types. Several bodies take a Uri, String or Boolean
 * from the caller and launch a coroutine task in a scope held in one of the fields. Several others
 * fill a LazyColumn receiver with keyed items taken from a UI state. Branch 0 handles a Throwable
 * by failing a CompletableDeferred. The constructor arguments must match the chosen branch,
 * because a field of the wrong type only fails with ClassCastException when invoke runs.
 */
package app.script;

import F2.ChatSupportKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import K.f4_2;

import U2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.character.CharacterListViewModel;
import app.character.ComposeBlock;
import app.character.ContentBlock;
import app.character.ImportCardFileCoroutine;
import app.character.ListItemAccessor;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationComposables;
import app.creation.flow.CreationUiState;
import app.creation.flow.DraftItemKey;

import app.debug.MappingFunction;
import app.debug.SaveMemorySettingsAction;

import app.ralbelix.preset.PresetBrowserViewModel;

import app.settings.ui.SettingsViewModel;

import app.ralbelix.chat2.AttachmentLoader;
import app.ralbelix.chat2.ChatRenderer;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.DispatchingFunction;

import app.ralbelix.core.extension.MutationRequest;
import app.ralbelix.core.memory.MemorySettings;
import app.ralbelix.core.memory.MemoryStore;
import app.ralbelix.core.model.WorldBook;

import app.ralbelix.preset.PresetImportTask;

import app.ralbelix.viewmodel.EntryListItemContent;
import app.ralbelix.viewmodel.ImportWorldBookFromUriCoroutine;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

public final class BridgeAction implements Function1 {
    /**
     * Values 0 through 8 each pick their own body, and any other value runs the world book items
     * list at the end of the chain.
     */
    public final int branch;
    public final Object owner;
    public final Object context;
    public final Object target;
    public final Object request;

    /**
     * Stores the arguments without checks; their types are enforced only by the casts in the
     * branch that invoke runs.
     */
    public BridgeAction(Object owner, Object context, Object target, Object request, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.context = context;
        this.target = target;
        this.request = request;
    }

    /**
     * Tests branch against 0 to 8 in a nested chain. Every path returns Unit: branch 0 through its
     * own return, and all the other branches through the final one.
     */
    @Override
    public final Object invoke(Object p1) {
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        if (branch != 4) {
                            if (branch != 5) {
                                if (branch != 6) {
                                    if (branch != 7) {
                                        if (branch != 8) {
                                            // Default branch: adds one LazyColumn item for each
                                            // world book list entry, with keys made by a
                                            // MappingFunction over the same list. The state in
                                            // owner goes to the renderer cast as a MutableState.
                                            u.f_2 LazyColumn = (u.f_2) p1;
                                            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                                            N.a0_2 state = (N.a0_2) this.owner;
                                            // Reads the list once from the current state value, so
                                            // the count given to Q0 and the lists held by keys,
                                            // content types and renderer all come from this one
                                            // list.
                                            List items = ((WorldBookUiState) state.getValue()).items;
                                            MappingFunction keyFunction = new MappingFunction(19);
                                            int size = items.size();
                                            DispatchingFunction keys = new DispatchingFunction(12, keyFunction, items);
                                            ListItemAccessor contentTypes = new ListItemAccessor(14, items);
                                            WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.request;
                                            Function1 primaryAction = (Function1) this.context;
                                            Function1 secondaryAction = (Function1) this.target;
                                            ChatRenderer renderer = new ChatRenderer(
                                                    items, primaryAction, secondaryAction, worldBookViewModel, (androidx.compose.runtime.MutableState) state);
                                            LazyColumn.Q0(size, keys, contentTypes, new V.a(renderer, true, -632812321));
                                        } else {
                                            // Branch 8: a null Uri does nothing. Otherwise it
                                            // launches a world book import for the Uri in owner's
                                            // scope, and invoke returns without waiting for the
                                            // import.
                                            Uri uri = (Uri) p1;
                                            if (uri != null) {
                                                WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.target;
                                                f4_2 hostState = (f4_2) this.request;
                                                Context context = (Context) this.context;
                                                ImportWorldBookFromUriCoroutine importTask = new ImportWorldBookFromUriCoroutine(
                                                        context, uri, worldBookViewModel, hostState, null);
                                                BuildersKt.s((kotlinx.coroutines.CoroutineScope) this.owner, null, null, importTask, 3);
                                            }
                                        }
                                    } else {
                                        // Branch 7: adds a fixed "book_intro" item for the book
                                        // first, then one item for each entry of the current world
                                        // book state.
                                        u.f_2 LazyColumn = (u.f_2) p1;
                                        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                                        WorldBook book = (WorldBook) this.owner;
                                        ContentBlock composableLambda = new ContentBlock(17, book);
                                        u.f_2.P0(LazyColumn, "book_intro", new V.a(composableLambda, true, 2051859130), 2);
                                        List entries = ((WorldBookUiState) ((N.a0_2) this.context).getValue()).entries;
                                        MappingFunction keyFunction = new MappingFunction(18);
                                        int size = entries.size();
                                        DispatchingFunction keys = new DispatchingFunction(11, keyFunction, entries);
                                        ListItemAccessor contentTypes = new ListItemAccessor(13, entries);
                                        WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.target;
                                        Function1 onEntryAction = (Function1) this.request;
                                        EntryListItemContent itemContent = new EntryListItemContent(
                                                entries, worldBookViewModel, onEntryAction, book, 0);
                                        LazyColumn.Q0(size, keys, contentTypes, new V.a(itemContent, true, -632812321));
                                    }
                                } else {
                                    // Branch 6: starts a preset import of the stored Uri into
                                    // category through the settings' preset editor, then clears
                                    // the state in request.
                                    String category = (String) p1;
                                    Intrinsics.checkNotNullParameter(category, "category");
                                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                                    Context appContext = (Context) this.context;
                                    Intrinsics.checkNotNullParameter(appContext, "context");
                                    Uri uri = (Uri) this.target;
                                    PresetBrowserViewModel dispatcher = settingsViewModel.comfyUiEditor;
                                    // Dereferences the editor, so a null editor throws here before
                                    // anything is launched.
                                    dispatcher.getClass();
                                    PresetImportTask importTask = new PresetImportTask(dispatcher, appContext, uri, category, null);
                                    BuildersKt.s((kotlinx.coroutines.CoroutineScope) dispatcher.runningAsyncCalls, null, null, importTask, 3);
                                    ((N.a0_2) this.request).setValue(null);
                                }
                            } else {
                                // Branch 5: unboxes the toggle, so a null argument throws
                                // NullPointerException before any state changes.
                                boolean enabled = (Boolean) p1;
                                N.a0_2 settingsState = (N.a0_2) this.context;
                                MemorySettings memorySettings = MemorySettings.copy$default((MemorySettings) settingsState.getValue(),
                                        enabled, null, null, null, null, null, false, null, null, null, null, null, 0, 8190);
                                // Publishes the new settings to the UI state before the save task
                                // starts. The task gets this same object, so the value shown and
                                // the value saved are the same.
                                settingsState.setValue(memorySettings);
                                MemoryStore memoryStore = (MemoryStore) this.target;
                                N.a0_2 state = (N.a0_2) this.request;
                                SaveMemorySettingsAction saveMemorySettingsAction = new SaveMemorySettingsAction(
                                        memoryStore, memorySettings, state, null);
                                BuildersKt.s((kotlinx.coroutines.CoroutineScope) this.owner, null, null, saveMemorySettingsAction, 3);
                            }
                        } else {
                            // Branch 4: adds the items in this order: intro, start block, drafts
                            // header, then one item for each draft session in the current creation
                            // state.
                            u.f_2 LazyColumn = (u.f_2) p1;
                            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                            u.f_2.P0(LazyColumn, "creation_intro", CreationComposables.intro, 2);
                            CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.owner;
                            I2.a callback = (I2.a) this.context;
                            N.a0_2 uiState = (N.a0_2) this.target;
                            ComposeBlock composableLambda = new ComposeBlock(characterCreationViewModel, callback, uiState, 5);
                            u.f_2.P0(LazyColumn, "creation_start", new V.a(composableLambda, true, 632620992), 2);
                            u.f_2.P0(LazyColumn, "drafts_header", CreationComposables.draftsHeader, 2);
                            List drafts = ((CreationUiState) uiState.getValue()).sessions;
                            DraftItemKey itemKey = DraftItemKey.INSTANCE;
                            int size = drafts.size();
                            ListItemAccessor keys = new ListItemAccessor(drafts);
                            ListItemAccessor contentTypes = new ListItemAccessor(5, drafts);
                            N.a0_2 state = (N.a0_2) this.request;
                            // The renderer gets both the creation state and the state in request,
                            // each cast to MutableState.
                            ChatRenderer renderer = new ChatRenderer(drafts, characterCreationViewModel, callback, (androidx.compose.runtime.MutableState) uiState, (androidx.compose.runtime.MutableState) state);
                            LazyColumn.Q0(size, keys, contentTypes, new V.a(renderer, true, -632812321));
                        }
                    } else {
                        // Branch 3: builds an ActionHandler for the non-null id from the chat UI
                        // state and view model, then hands it to launchInScope with target as the
                        // scope and request as the second argument.
                        String id = (String) p1;
                        Intrinsics.checkNotNullParameter(id, "id");
                        ChatViewModel chatViewModel = (ChatViewModel) this.context;
                        ChatUiState chatUiState = (ChatUiState) this.owner;
                        ActionHandler handler = new ActionHandler(id, chatUiState, chatViewModel);
                        app.chatscreen.ChatScreenActionsKt.launchInScope((CoroutineScope) this.target, (K.M0_2) this.request, handler);
                    }
                } else {
                    // Branch 2: a null Uri is ignored. Otherwise it builds an AttachmentLoader
                    // from the Uri, the File in target and the state in request, and launches it
                    // in owner's scope.
                    Uri uri = (Uri) p1;
                    if (uri != null) {
                        File file = (File) this.target;
                        N.a0_2 state = (N.a0_2) this.request;
                        Context context = (Context) this.context;
                        AttachmentLoader loader = new AttachmentLoader(context, uri, file, state, null);
                        BuildersKt.s((CoroutineScope) this.owner, null, null, loader, 3);
                    }
                }
            } else {
                // Branch 1: works like branch 8, but launches a character card import into the
                // CharacterListViewModel.
                Uri uri = (Uri) p1;
                if (uri != null) {
                    CharacterListViewModel characterListViewModel = (CharacterListViewModel) this.target;
                    f4_2 hostState = (f4_2) this.request;
                    Context context = (Context) this.context;
                    ImportCardFileCoroutine importTask = new ImportCardFileCoroutine(
                            context, uri, characterListViewModel, hostState, null);
                    BuildersKt.s((kotlinx.coroutines.CoroutineScope) this.owner, null, null, importTask, 3);
                }
            }
        } else {
            // Branch 0: a null cause, or a job that has already completed, leaves everything
            // unchanged.
            kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) this.owner;
            StatusLambda store = (StatusLambda) this.context;
            J2.v_2 stateRef = (J2.v_2) this.target;
            MutationRequest mutationRequest = (MutationRequest) this.request;
            Throwable cause = (Throwable) p1;
            if (cause != null && !job.isCompleted()) {
                // Records the error and the operation id together under the store's lock, so any
                // code that takes the same lock sees both or neither. The deferred is failed only
                // after the lock is released.
                synchronized (store.lock) {
                    ((WriteState) stateRef.d).error = cause;
                    ((LinkedHashSet) store.pendingIds).add(mutationRequest.operationId);
                }
                job.completeExceptionally(cause);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
