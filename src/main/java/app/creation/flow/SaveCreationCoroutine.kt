/*
 * Saves a creation session either as a character card or as a world book, and sets the view
 * model's busy, error and status state around the work. Character cards are checked by reading the
 * exported JSON back and, when a cover exists, by reading back the PNG written from it. Any
 * mismatch, or any other exception, ends the save through reportError. A successful save persists
 * the session again with its final name and save time, then notifies the view model and the
 * onSaved callback.
 */
package app.creation.flow

import app.charactercard.CardFieldExtractor
import app.charactercard.CharacterCardJson
import app.charactercard.PngCardWriter
import app.charactercard.StorageFacade
import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.jsonObject
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import java.util.concurrent.CancellationException

class SaveCreationCoroutine(
    private val viewModel: CharacterCreationViewModel,
    private val session: CreationSession,
    private val onSaved: (CreationKind, String) -> Unit,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched by the top bar's save button (app/script/DeferredActionTask kind 13), kept as sendJob. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // Sets busy and clears any earlier error before the work starts; the finally block resets
        // busy on every exit.
        viewModel.state.update { it.copy(busy = true, errorMessage = null) }
        try {
            // A blank name becomes "char_" or "wb_" followed by a random UUID, chosen by kind.
            val target = session.fileName.ifBlank { if (session.kind == CreationKind.Character) "char_${UUID.randomUUID()}" else "wb_${UUID.randomUUID()}" }
            val ensured = session.copy(fileName = target)
            // The session is persisted and pushed to state before exporting, so a failed export
            // still keeps the generated name.
            viewModel.persistSession(ensured)
            viewModel.state.update { it.copy(session = ensured) }
            val savedName = if (session.kind == CreationKind.Character) {
                val card = viewModel.buildCharacterCard(ensured)
                val encodedText = CharacterCardJson().toJson(card)
                // Parse the exported JSON again to make sure the card survives the round trip.
                val parsedBack = CardFieldExtractor().cardFromJson(StorageFacade.json.parseToJsonElement(encodedText.removePrefix("\ufeff")).jsonObject, card.id)
                // A failed require throws IllegalArgumentException, which the generic catch passes
                // to reportError.
                require(parsedBack.name == card.name && parsedBack.firstMessage == card.firstMessage) { getLocalizedString("crvm_error_card_export_roundtrip") }
                if (ensured.coverPath.isNotBlank()) {
                    val pngTemplateBytes = viewModel.repository.loadCoverPng(ensured.id, ensured.coverPath)
                    // The same card JSON is embedded in the cover image bytes, which are then read
                    // back to compare name and first message.
                    val pngBytes = PngCardWriter.write(CharacterCardJson().toJson(card), pngTemplateBytes)
                    val coverParsed = CardFieldExtractor().extract("character.png", pngBytes)
                    require(coverParsed.name == card.name && coverParsed.firstMessage == card.firstMessage) { getLocalizedString("crvm_error_cover_card_roundtrip") }
                    viewModel.store.saveCharacter(card, pngBytes, "character.png")
                } else {
                    viewModel.store.exportCharacter(card)
                }
                card.fileName
            } else {
                val book = viewModel.buildWorldBook(ensured)
                viewModel.store.saveWorldBook(book)
                book.fileName
            }
            // The name returned from the store replaces the generated one, and savedAt is stamped
            // with the current time in milliseconds.
            val saved = ensured.copy(fileName = savedName, savedAt = System.currentTimeMillis())
            viewModel.persistSession(saved)
            viewModel.state.update { it.copy(session = saved, statusMessage = getLocalizedString("crvm_saved_to_device")) }
            viewModel.onSessionSaved()
            onSaved(session.kind, saved.fileName)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        } finally {
            viewModel.state.update { it.copy(busy = false) }
        }
    }
}
