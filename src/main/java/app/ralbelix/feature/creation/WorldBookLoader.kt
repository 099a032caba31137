package app.ralbelix.feature.creation

import app.ralbelix.creation.getLocalizedString
import app.charactercard.StorageFacade
import app.creation.flow.CharacterCreationViewModel
import app.ralbelix.core.model.WorldBook
import kotlinx.coroutines.flow.update
import app.creation.flow.copy

/** Loads an existing world book by storage key and starts a creation session from it. */
suspend fun CharacterCreationViewModel.loadWorldBook(key: String) {
    // Ignore the request while another operation is running or when no key is given.
    if (state.value.busy) return
    if (key.isBlank()) return
    // Session becomes null before reading, so if the book fails to load, nothing from the prior
    // session remains.
    state.update { it.copy(session = null, coverPreviewPng = null, busy = true, extractionProgress = "", operationLabel = getLocalizedString("crvm_op_read_worldbook"), modelPhase = getLocalizedString("crvm_phase_reading_worldbook"), liveReasoning = "", liveOutput = "", liveAssistantMessage = "", operationStartedAtMillis = System.currentTimeMillis(), modelElapsedMillis = 0L, firstDeltaAtMillis = null, endedAtMillis = null, deltaCount = 0, providerLabel = "", choices = emptyList(), pendingChoice = null, error = null, note = null) }
    try {
        val book: WorldBook = (store as StorageFacade).loadCharacterPrompt(key)
        val session = CreationSession.fromWorldBook(book)
        state.update { it.copy(session = session, modelPhase = getLocalizedString("crvm_phase_worldbook_loaded")) }
        // A persist failure is reported below, but the session already set above is not rolled
        // back here.
        persistSession(session)
    } catch (ce: kotlinx.coroutines.CancellationException) {
        throw ce
    } catch (e: Exception) {
        reportError(e)
    } finally {
        // Clearing busy here covers success, error and cancellation alike.
        state.update { it.copy(busy = false) }
    }
}

/** The coroutine app/navigation/CreationSubmitJob (route creation/edit/world/{bookId}) launches: [loadWorldBook] for [key]. */
class WorldBookLoader(
    private val viewModel: CharacterCreationViewModel,
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadWorldBook(key)
}
