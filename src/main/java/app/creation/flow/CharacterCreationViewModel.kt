/*
 * Holds the character-creation screen's state in one MutableStateFlow and changes it only through
 * copy-based updates. User edits are ignored while the state is busy; otherwise they rewrite the
 * current CreationSession, give it a fresh updatedAt and hand it to persistSession, which launches
 * a save in viewModelScope. Longer work, such as sending a turn, adding a source or loading the
 * card list, is launched in viewModelScope as job objects that get this view model. Session
 * exports are serialized by one mutex. While a question is pending, text sent through sendMessage
 * completes the choiceFilter deferred instead of starting a turn.
 */
package app.creation.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString
import app.prefs.PreferenceStore
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.WorldBook
import app.ralbelix.feature.creation.CharacterDraft
import app.ralbelix.feature.creation.CreationExporter
import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.CreationTurn
import app.ralbelix.feature.creation.LoreDraft
import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.nio.file.Path

class CharacterCreationViewModel(
    internal val repository: CharacterStorage,
    val store: StorageFacade,
    secrets: PreferenceStore,
    providers: ProviderRegistry
) : ViewModel() {

    internal val providerService = ModelGateway(secrets, providers)
    /**
     * Only the job from the most recent sendMessage launch is kept here, because each send
     * overwrites it; cancelGeneration cancels whatever job this field holds.
     */
    @JvmField var sendJob: Job? = null
    /**
     * selectChoice completes this with the trimmed answer, and a deferred that is already
     * completed rejects any later answer.
     */
    @JvmField var choiceFilter: CompletableDeferred<String>? = null
    /**
     * Held by exportSession for the whole repository call, so two exports never run at the same
     * time.
     */
    internal val mutex = Mutex()

    /**
     * The mutable flow is also reachable through getState and _state; stateFlow is the read-only
     * view of the same flow.
     */
    @JvmField val state = MutableStateFlow(CreationUiState())
    val stateFlow: StateFlow<CreationUiState> = state.asStateFlow()

    init {
        // The card list starts loading as soon as the view model is constructed.
        loadInitial()
    }

    /**
     * The checks run in order (name, then lore, then frontend portability), and the first one that
     * fails throws IllegalArgumentException with its localized message, so nothing is exported.
     */
    fun buildCharacterCard(session: CreationSession): CharacterCard {
        require(session.draft.name.isNotBlank()) {
            getLocalizedString("crvm_error_name_required")
        }
        // Every lore entry needs a name; entries that are not disabled also need a non-blank key.
        require(session.loreDrafts.none { it.name.isBlank() || !it.disabled && it.keys.all { key -> key.isBlank() } }) {
            getLocalizedString("crvm_error_lore_empty")
        }
        // Any assets it reports are joined into the error text, and the card is built only when
        // the list is empty.
        val hostedAssets = CreationExporter.findNonPortableFrontend(
            session.draft.frontendHtml
        )
        require(hostedAssets.isEmpty()) {
            getLocalizedString("crvm_error_frontend_portable", hostedAssets.joinToString())
        }
        val character = CreationExporter.toCharacterCard(session)
        return character
    }

    fun buildWorldBook(session: CreationSession): WorldBook {
        require(session.worldBookName.isNotBlank() && session.loreDrafts.isNotEmpty()) {
            getLocalizedString("crvm_error_worldbook_required")
        }
        // Under this rule, a disabled entry with a name and only blank keys passes, while the same
        // entry enabled fails.
        require(session.loreDrafts.none { it.name.isBlank() || !it.disabled && it.keys.all { key -> key.isBlank() } }) {
            getLocalizedString("crvm_error_lore_empty")
        }
        val book = CreationExporter.toWorldBook(session)
        return book
    }

    internal fun reportError(error: Throwable) {
        state.update {
            // When the throwable has no message, a localized default is shown instead.
            it.copy(errorText = error.message ?: getLocalizedString("crvm_failed_default"))
        }
    }

    /**
     * Every stream field is replaced with the update's value, nulls for the delta times included.
     * The only exception is a blank providerLabel, which keeps the label already shown.
     */
    internal fun applyUpdate(update: CreationStreamUpdate) {
        state.update { current ->
            current.copy(
                phase = update.phase,
                reasoning = update.reasoning,
                streamText = update.output,
                streamMessage = update.assistantMessage,
                streamElapsedMillis = update.elapsedMillis,
                streamFirstDeltaMillis = update.firstDeltaMillis,
                streamLastDeltaMillis = update.lastDeltaMillis,
                streamDeltaCount = update.deltaCount,
                providerLabel = update.providerLabel.ifBlank { current.providerLabel }
            )
        }
    }

    internal suspend fun exportSession(session: CreationSession): Path {
        // The return inside withLock releases the lock before the path reaches the caller.
        mutex.withLock {
            return repository.exportSession(session)
        }
    }

    fun selectChoice(choice: String) {
        val answer = choice.trim()
        // Input made only of whitespace is dropped. For example, "  yes " is passed on as "yes".
        if (answer.isNotBlank()) {
            val tracker = choiceFilter
            // pendingQuestion is cleared only when this call is the one that completes the
            // deferred. With no deferred, or one already completed, the state stays as it is.
            if (tracker != null && tracker.complete(answer)) {
                state.update {
                    it.copy(pendingQuestion = null)
                }
            }
        }
    }

    fun updateCharacterDraft(transform: (CharacterDraft) -> CharacterDraft) {
        // With no current session, current stays null and persistSession returns without saving.
        if (state.value.busy) return
        state.update {
            val session = it.current?.copy(
                draft = transform(it.current.draft),
                updatedAt = System.currentTimeMillis()
            )
            it.copy(current = session)
        }
        persistSession(state.value.current)
    }

    fun setLoreDraft(index: Int, draft: LoreDraft?) {
        if (state.value.busy) return
        state.update {
            val session = it.current?.let { session ->
                val loreDrafts = session.loreDrafts.toMutableList()
                // A null draft at a valid index removes that entry, and a draft at a valid index
                // replaces it. A draft at index == size appends, so on a list of 2, index 2
                // appends. Any other case, such as index 5 or a null draft at index 2, leaves the
                // list unchanged, but updatedAt is still stamped and the session is still
                // persisted.
                when {
                    draft == null && index in loreDrafts.indices -> loreDrafts.removeAt(index)
                    draft != null && index in loreDrafts.indices -> loreDrafts[index] = draft
                    draft != null && index == loreDrafts.size -> loreDrafts.add(draft)
                }
                session.copy(loreDrafts = loreDrafts, updatedAt = System.currentTimeMillis())
            }
            it.copy(current = session)
        }
        persistSession(state.value.current)
    }

    fun persistSession(session: CreationSession?) {
        // Each call launches its own save coroutine, so edits in quick succession start separate
        // saves.
        session ?: return
        viewModelScope.launch {
            SessionResumeTask(this@CharacterCreationViewModel, session).invoke()
        }
    }

    fun loadInitial() = viewModelScope.launch {
        LoadCardListCoroutine(this@CharacterCreationViewModel).invoke()
    }

    fun sendMessage(text: String) {
        // While a question is pending, the text answers it, even when it is blank, and no turn
        // starts.
        if (state.value.pendingQuestion != null) {
            selectChoice(text)
            return
        }
        val session = state.value.current
        // Blank text, a busy state or the lack of a session make the call do nothing, with no
        // error shown.
        if (session != null && !state.value.busy && !text.isBlank()) {
            sendJob = viewModelScope.launch {
                ConverseTurnLambda(session, text, this@CharacterCreationViewModel).invoke()
            }
        }
    }

    /** Stops the running turn or extraction (the progress card's cancel; StateActionLambda 5 runs the same). */
    fun cancelGeneration() {
        sendJob?.cancel()
    }

    fun addSource(name: String?, text: String) {
        val session = state.value.current
        if (session != null && !state.value.busy && !text.isBlank()) {
            // 4,000,000 characters is the limit. At 4,000,001 characters the error text is set and
            // nothing is saved, while busy or blank calls are skipped silently.
            if (text.length > 4_000_000) {
                state.update {
                    it.copy(errorText = getLocalizedString("crvm_error_source_too_large"))
                }
            } else {
                viewModelScope.launch {
                    SaveSourceCoroutine(this@CharacterCreationViewModel, session, text, name).invoke()
                }
            }
        }
    }

    fun setError(message: String?) {
        state.update {
            it.copy(errorText = message)
        }
    }

    fun startSession(kind: PromptKind) {
        if (state.value.busy) return
        // Only the world-book kind sets excludeWorldBook to true.
        val session = CreationSession(
            kind = kind,
            excludeWorldBook = kind == PromptKind.WorldBook
        )
        // All stream, outbox, choice, error and status fields are reset, so nothing from the
        // previous session's progress is still shown; fields not listed keep their values.
        state.update {
            it.copy(
                current = session,
                exportedPath = null,
                outboxText = "",
                outboxChoice = "",
                phase = "",
                reasoning = "",
                streamText = "",
                streamMessage = "",
                streamStartedMillis = 0L,
                streamElapsedMillis = 0L,
                streamFirstDeltaMillis = null,
                streamLastDeltaMillis = null,
                streamDeltaCount = 0,
                providerLabel = "",
                pendingChoices = emptyList(),
                pendingQuestion = null,
                errorText = null,
                statusText = null
            )
        }
        // The new session is saved at once, before any edits are made.
        persistSession(session)
    }

    suspend fun runUpdate(): Any? {
        // The continuation runs on the IO dispatcher, and the caller suspends until it returns.
        return withContext(Dispatchers.IO) {
            WorldBookListContinuation(this@CharacterCreationViewModel).invoke()
        }
    }

    // The members below are the names the flow's jobs call this view model's members by.
    internal val _state: MutableStateFlow<CreationUiState> get() = state
    fun getState(): MutableStateFlow<CreationUiState> = state
    internal val latestMutex: Mutex get() = mutex

    /**
     * Passing null clears the error text, the same as setError(null).
     */
    fun showMessage(message: String?) = setError(message)

    internal fun showModelProgress(update: CreationStreamUpdate) = applyUpdate(update)

    internal fun onStreamUpdate(update: CreationStreamUpdate) = applyUpdate(update)

    internal suspend fun updateSession(session: CreationSession): Path = exportSession(session)

    internal suspend fun loadAttachableWorldBooks(): List<WorldBookSource> = loadWorldBookItemsImpl()

    /** The card of the open session as JSON or PNG bytes (ExportCardCoroutine). */
    internal suspend fun exportCharacter(format: ExportFormat): ByteArray = ExportCardCoroutine(this, format).invoke()

    /** The open world-book session as JSON bytes, checked by reading it back (ExportWorldBookCoroutine). */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun exportWorldBook(): ByteArray =
        (ExportWorldBookCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            .invoke(kotlinx.coroutines.CoroutineScope(kotlin.coroutines.coroutineContext)) as ByteArray

    internal fun saveCover(session: CreationSession, png: ByteArray) = viewModelScope.launch {
        CoverSaveLambda(this@CharacterCreationViewModel, session, png).dispose()
    }

    /** After a library save: the draft list is read again (the saved time shows on its card). */
    internal fun onSessionSaved() = loadInitial()

    /** The world-book name field of the lore panel. */
    fun setWorldName(name: String) {
        if (state.value.busy) return
        state.update { it.copy(current = it.current?.copy(title = name, updatedAt = System.currentTimeMillis())) }
        persistSession(state.value.current)
    }

    /** The creation panel's switch: whether the agent's lore changes apply to a card session's lore drafts. */
    fun setAgentLoreEdits(enabled: Boolean) = editSession { it.copy(agentLoreEdits = enabled) }

    /** Drops the world book a card session was imported with (the creation panel's imported-book action). */
    fun clearImportedWorldBook() = editSession { it.copy(linkedWorldBook = null, linkedBookMeta = null) }

    /** Picks the next of a world-book session's cards (the first after the last) as the one the book is bound to. */
    fun pickCard() = editSession { s -> s.copy(selectedCard = s.cards.getOrNull((s.cards.indexOfFirst { it.id == s.selectedCard?.id } + 1) % maxOf(s.cards.size, 1))) }

    /** Keeps [text] as the session's basics (the creation panel's first action). */
    fun setBasics(text: String) = editSession { it.copy(basics = CreationTurn("user", text)) }

    /**
     * This is shared by the one-line setters above. For pickCard: with 3 cards and the third one
     * selected, (2 + 1) % 3 = 0, so it wraps to the first card. With none selected, indexOfFirst
     * gives -1, so index 0 is picked. With no cards, 0 % 1 gives index 0 and getOrNull returns
     * null.
     */
    private fun editSession(transform: (CreationSession) -> CreationSession) {
        if (state.value.busy) return
        state.update { it.copy(current = it.current?.let(transform)?.copy(updatedAt = System.currentTimeMillis())) }
        persistSession(state.value.current)
    }

    /** Inserts a lore draft at [index] (the end when index is the list size). */
    fun insertLoreDraft(index: Int, draft: LoreDraft) {
        if (state.value.busy) return
        // The index is clamped into 0..size, so -3 inserts at the start and 10 on a 2-item list
        // appends.
        state.update {
            it.copy(current = it.current?.let { s ->
                val list = s.loreDrafts.toMutableList().apply { add(index.coerceIn(0, size), draft) }
                s.copy(loreDrafts = list, updatedAt = System.currentTimeMillis())
            })
        }
        persistSession(state.value.current)
    }

    companion object {
        /** exportSession in the static form GenerateDraftContinuation re-enters it (view model, session). */
        @JvmStatic
        suspend fun exportSession(viewModel: CharacterCreationViewModel, session: CreationSession): Path = viewModel.exportSession(session)
    }
}
