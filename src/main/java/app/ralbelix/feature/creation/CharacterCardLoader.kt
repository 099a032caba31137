/*
 * Opens a stored character card as a new creation session. loadCharacterCard marks the view model
 * busy, resets the live progress fields, reads the card through the storage facade, publishes the
 * built session and then persists it. CharacterCardLoader runs that load for one fixed key.
 */
package app.ralbelix.feature.creation

import app.ralbelix.creation.getLocalizedString
import app.charactercard.StorageFacade
import app.creation.flow.CharacterCreationViewModel
import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.flow.update
import app.creation.flow.copy

/**
 * Loads an existing character card by storage key and starts a creation session from it.
 */
suspend fun CharacterCreationViewModel.loadCharacterCard(key: String) {
    // Ignore the request while another operation is running or when no key is given.
    if (state.value.busy) return
    if (key.isBlank()) return
    // Clearing the previous session and progress first means a failed read leaves no earlier
    // session on screen.
    state.update { it.copy(session = null, coverPreviewPng = null, busy = true, extractionProgress = "", operationLabel = getLocalizedString("crvm_op_read_card"), modelPhase = getLocalizedString("crvm_phase_reading_card"), liveReasoning = "", liveOutput = "", liveAssistantMessage = "", operationStartedAtMillis = System.currentTimeMillis(), modelElapsedMillis = 0L, firstDeltaAtMillis = null, endedAtMillis = null, deltaCount = 0, providerLabel = "", choices = emptyList(), pendingChoice = null, error = null, note = null) }
    try {
        // If store is not a StorageFacade, the cast throws, and the generic catch reports it like
        // any load failure.
        val card: CharacterCard = (store as StorageFacade).characterService.loadCharacter(key)
        val session = CreationSession.fromCharacterCard(card)
        state.update { it.copy(session = session, modelPhase = getLocalizedString("crvm_phase_card_loaded")) }
        persistSession(session)
    } catch (ce: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the coroutine still stops instead of being reported as an
        // error.
        throw ce
    } catch (e: Exception) {
        reportError(e)
    } finally {
        // This runs on success, error and cancellation, so the busy check does not block the next
        // load.
        state.update { it.copy(busy = false) }
    }
}

/** The coroutine app/navigation/CreationStartJob (route creation/edit/character/{cardId}) launches: [loadCharacterCard] for [key]. */
class CharacterCardLoader(
    private val viewModel: CharacterCreationViewModel,
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCharacterCard(key)
}
