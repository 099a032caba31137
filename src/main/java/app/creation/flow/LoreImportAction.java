/*
 * Handles three text-panel actions, selected by kind. Kind 0 sends the typed text as a chat
 * message and clears it. Kind 1 merges the entries of linked world books into the current
 * character session's lore drafts. Other kinds add the typed text as a pasted source and clear it.
 * The textState field is shared but holds different values per kind: a String for kind 0 and the
 * default, and a flag for kind 1 that is reset to false after the import attempt. The import
 * builds a new session copy, publishes it to the view model's state flow and then persists it.
 */
package app.creation.flow;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.CreationSessions;
import app.ralbelix.feature.creation.LoreDraft;

import runtime.ComposeRuntime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;

import runtime.MutableState;

public final class LoreImportAction implements Function0 {
    public final int kind;
    public final CharacterCreationViewModel viewModel;
    public final MutableState textState;

    public LoreImportAction(CharacterCreationViewModel characterCreationViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = characterCreationViewModel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.textState;
                String str = (String) mutableState.getValue();
                this.viewModel.sendMessage(str);
                // Cleared only after sendMessage, so the message uses the text as it was when the
                // action ran.
                mutableState.setValue("");
                return Unit.INSTANCE;
            }
            case 1: {
                CharacterCreationViewModel characterCreationViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = characterCreationViewModel.state;
                CreationSession creationSession = ((CreationUiState) mutableStateFlow.getValue()).current;
                // The import is skipped when there is no current session or the view model is
                // busy; the flag in textState is still reset below.
                if (creationSession != null && !((CreationUiState) mutableStateFlow.getValue()).busy) {
                    CreationKind character = CreationKind.Character;
                    // Only character sessions with a linked world book take part; world-book
                    // sessions and unlinked characters fall through unchanged.
                    if (creationSession.kind == character && creationSession.linkedWorldBook != null) {
                        // Merge the entries of every linked world book into the session's lore drafts.
                        ArrayList linkedBooks = CreationSessions.linkedWorldBooks(creationSession);
                        int bookCount = linkedBooks.size();
                        // creationSessionA carries the session forward across books, so each book
                        // is merged into the result of the previous one.
                        CreationSession creationSessionA = creationSession;
                        int bookIndex = 0;
                        while (bookIndex < bookCount) {
                            Object book = linkedBooks.get(bookIndex);
                            bookIndex++;
                            // Each book is made the session's linked book in turn, so the checks
                            // and preparation below act on it; the original link is restored after
                            // the loop.
                            CreationSession creationSessionA2 = CreationSession.copy(creationSessionA, null, null, null, null, null,
                                    null, null, null, 0, 0, null, false, 0L, 0, (WorldBook) book, null, null, false,
                                    null, 4063231);
                            CreationKind requiredKind = CreationKind.Character;
                            if (creationSessionA2.kind != requiredKind) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            WorldBook worldBook3 = creationSessionA2.linkedWorldBook;
                            if (worldBook3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            CreationSession creationSessionK = CreationSessions.prepareCharacterSession(creationSessionA2);
                            List draftList = CollectionsKt.toMutableList((Collection) creationSessionK.loreDrafts);
                            // Keys of the existing drafts seed knownKeys. That set later rejects
                            // any imported entry whose draftKey matches an existing or
                            // already-imported draft, so a repeated book or overlapping books add
                            // no duplicates.
                            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(draftList, 10));
                            int draftCount = draftList.size();
                            int draftIndex = 0;
                            while (draftIndex < draftCount) {
                                Object draft = draftList.get(draftIndex);
                                draftIndex++;
                                keys.add(CreationSessions.draftKey((LoreDraft) draft));
                            }
                            Set knownKeys = CollectionsKt.toMutableSet(keys);
                            ArrayList<Integer> ids = new ArrayList<>();
                            for (LoreDraft loreDraft : (List<LoreDraft>) draftList) {
                                // Ids of the form L plus digits give their number; ids without a
                                // numeric tail are ignored.
                                Integer numV0 = StringsKt.toIntOrNull(StringsKt.removePrefix(loreDraft.id, "L"));
                                if (numV0 != null) {
                                    ids.add(numV0);
                                }
                            }
                            Integer numA0 = CollectionsKt.maxOrNull(ids);
                            int iIntValue;
                            if (numA0 != null) {
                                iIntValue = numA0;
                            } else {
                                iIntValue = 0;
                            }
                            // The next id starts above both the highest parsed id and the
                            // session's loreCounter. For example, ids L3 and L7 with loreCounter 5
                            // give 7, so the first new draft becomes number 8.
                            int sessionCounter = creationSessionK.loreCounter;
                            if (sessionCounter >= iIntValue) {
                                iIntValue = sessionCounter;
                            }
                            Iterable entries = worldBook3.entries;
                            ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            for (WorldBookEntry bookEntry : (Iterable<WorldBookEntry>) entries) {
                                arrayList3.add(CreationSessions.toLoreDraft(bookEntry));
                            }
                            int importedCount = arrayList3.size();
                            int importIndex = 0;
                            while (importIndex < importedCount) {
                                Object imported = arrayList3.get(importIndex);
                                importIndex++;
                                LoreDraft loreDraftA = (LoreDraft) imported;
                                if (knownKeys.add(CreationSessions.draftKey(loreDraftA))) {
                                    // Refuses to go past 2147483646, so the increment below can
                                    // never overflow to a negative id.
                                    if (iIntValue >= 2147483646) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    iIntValue++;
                                    // Built from the same L prefix that the parsing above strips,
                                    // so later imports read these ids back.
                                    String string = ComposeRuntime.prefixed(iIntValue, "L");
                                    WorldBookEntry sourceEntry = loreDraftA.sourceEntry;
                                    WorldBookEntry worldBookEntry;
                                    // A draft backed by an entry gets a copy of that entry with id
                                    // linked_ plus the counter, and a JSON object whose uid holds
                                    // the original entryId; drafts without a source entry keep
                                    // none.
                                    if (sourceEntry != null) {
                                        worldBookEntry = WorldBookEntry.copy$default(sourceEntry, ComposeRuntime.prefixed(iIntValue, "linked_"), null, null, null,
                                                false, false, false, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                                                false, null, false, false, 0,
                                                new JsonObject(MapsKt.mapOf(new Pair("uid", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(sourceEntry.entryId)))),
                                                268435454);
                                    } else {
                                        worldBookEntry = null;
                                    }
                                    draftList.add(LoreDraft.copy(loreDraftA, null, null, null, null, false, false, null, 0,
                                            null, null, null, string, worldBookEntry, 65535));
                                }
                            }
                            // A blank title takes the book's name. Once the title is non-blank it
                            // stays, so with several books the first non-blank book name wins.
                            String strL0 = creationSessionA2.title;
                            if (StringsKt.isBlank(strL0)) {
                                strL0 = worldBook3.name;
                            }
                            // The counter is stored back so the next book, and later imports,
                            // continue numbering from it; the update time is refreshed for each
                            // book.
                            creationSessionA = CreationSession.copy(creationSessionA2, null, null, null, null, strL0, draftList, null, null, 0,
                                    0, null, false, System.currentTimeMillis(), iIntValue, null, null, null, false,
                                    null, 4169631);
                        }
                        // Restores the link and link metadata of the session as it was before the
                        // loop, since each iteration replaced them. With no linked books the loop
                        // doesn't run and only this copy is published.
                        CreationSession creationSessionA3 = CreationSession.copy(creationSessionA, null, null, null, null, null, null,
                                null, null, 0, 0, null, false, 0L, 0, creationSession.linkedWorldBook, creationSession.linkedBookMeta, null, false, null, 3801087);
                        Object previous;
                        CreationUiState next;
                        // compareAndSet retries with the latest state if another update landed in
                        // between. Only the current session field changes, so concurrent changes
                        // to other fields are kept.
                        do {
                            Object value = mutableStateFlow.getValue();
                            previous = value;
                            next = CreationUiState.copy((CreationUiState) value, null, creationSessionA3, null, false, null, null, null, null, null,
                                    null, 0L, 0L, null, null, 0, null, null, null, null, null, 1048573);
                        } while (!mutableStateFlow.compareAndSet(previous, next));
                        // Persisted after publishing, using the same session object that the state
                        // now holds.
                        characterCreationViewModel.persistSession(creationSessionA3);
                    }
                }
                this.textState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.textState;
                String str2 = (String) mutableState.getValue();
                // The source is added under a fixed label, with the typed text as its content.
                this.viewModel.addSource("粘贴原文", str2);
                mutableState.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
