package app.ralbelix.feature.creation

import app.ralbelix.creation.getLocalizedString
import app.charactercard.StorageFacade
import app.creation.flow.CharacterCreationViewModel
import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.flow.update
import app.creation.flow.copy

/**
 * Loads an existing character card by storage key and starts a creation session
 * that uses it as the source card.
 */
suspend fun CharacterCreationViewModel.loadSourceCard(key: String) {
    // Ignore the request while another operation is running or when no key is given.
    if (state.value.busy) return
    if (key.isBlank()) return
    // Setting busy here and clearing it only in finally is what the busy check above relies on.
    state.update { it.copy(session = null, coverPreviewPng = null, busy = true, extractionProgress = "", operationLabel = getLocalizedString("crvm_op_read_card"), modelPhase = getLocalizedString("crvm_phase_reading_card"), liveReasoning = "", liveOutput = "", liveAssistantMessage = "", operationStartedAtMillis = System.currentTimeMillis(), modelElapsedMillis = 0L, firstDeltaAtMillis = null, endedAtMillis = null, deltaCount = 0, providerLabel = "", choices = emptyList(), pendingChoice = null, error = null, note = null) }
    try {
        val card: CharacterCard = (store as StorageFacade).characterService.loadCharacter(key)
        // Same loading path as loadCharacterCard; only the session factory and the loaded-phase
        // label differ.
        val session = CreationSession.fromSourceCard(card)
        state.update { it.copy(session = session, modelPhase = getLocalizedString("crvm_phase_source_card_loaded")) }
        persistSession(session)
    } catch (ce: kotlinx.coroutines.CancellationException) {
        // Rethrown so coroutine cancellation is not routed to reportError as a failure.
        throw ce
    } catch (e: Exception) {
        reportError(e)
    } finally {
        state.update { it.copy(busy = false) }
    }
}

/** The coroutine app/navigation/CreationLaunch (route creation/from-character/world/{cardId}) launches: [loadSourceCard] for [key]. */
class SourceCardLoader(
    private val viewModel: CharacterCreationViewModel,
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadSourceCard(key)
}
