/*
 * Turns the open character draft into card bytes, either as JSON text or as a PNG built from the
 * draft's cover template. It throws a localized error when no draft is open, the draft is not a
 * character, the state is busy, or a PNG export has a blank cover path.
 */
package app.creation.flow

import app.charactercard.CardFieldExtractor
import app.charactercard.CharacterCardJson
import app.charactercard.PngCardWriter
import app.ralbelix.creation.getLocalizedString

class ExportCardCoroutine(private val viewModel: CreationViewModel, private val format: ExportFormat) {

    suspend fun invoke(): ByteArray {
        val session = viewModel.state.value.current
            ?: error(getLocalizedString("crvm_error_open_card_draft_first").toString())
        require(session.kind == PromptKind.Character && !viewModel.state.value.busy) {
            getLocalizedString("crvm_error_cannot_export_card").toString()
        }
        val card = viewModel.buildCharacterCard(session)
        val json = CharacterCardJson()
        return when (format) {
            ExportFormat.Json -> json.toJson(card).encodeToByteArray()
            ExportFormat.Png -> {
                val coverPath = session.coverPath.ifBlank {
                    throw IllegalArgumentException(getLocalizedString("crvm_error_cover_required_for_png").toString())
                }
                val template = viewModel.repository.readCoverTemplate(session.sessionId, coverPath)
                val png = PngCardWriter.write(json.toJson(card), template)
                // The PNG is parsed back. If the name or first message differs from the card, the
                // export throws instead of returning bytes.
                val readBack = CardFieldExtractor().extract("character.png", png)
                require(readBack.name == card.name && readBack.firstMessage == card.firstMessage) {
                    getLocalizedString("crvm_error_png_export_roundtrip").toString()
                }
                png
            }
        }
    }
}
