/*
 * Parses uploaded bytes into a character card and gives it a usable id and a unique name. It then
 * saves the card with the raw bytes and file name, refreshes the list, and increments a shared
 * counter.
 */
package app.character

import app.ralbelix.core.model.copy
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * 导入一张新的角色卡片，并在成功后刷新界面。
 */
internal suspend fun importCharacterJob(
    viewModel: app.character.CharacterListViewModel,
    data: ByteArray,
    fileName: String,
) {
    val uiState = viewModel.uiState
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        val parsed = viewModel.cardStore.parse(displayName = fileName, bytes = data)
        // A blank id or the placeholder "imported_character" is replaced by "char_" plus a random
        // UUID. Any other parsed id is kept as is.
        val normalizedId = when {
            parsed.id.isBlank() || parsed.id == "imported_character" -> "char_${UUID.randomUUID()}"
            else -> parsed.id
        }
        val normalized = parsed.copy(id = normalizedId)
        val candidate = CharacterListViewModel.ensureUniqueName(viewModel, normalized)
        viewModel.repository.saveCharacter(candidate, data, fileName)
        // The message uses parsed.name, so it may differ from the name ensureUniqueName gave the
        // saved card.
        uiState.update { it.copy(isLoading = false, info = "角色“${parsed.name}”已导入。") }
        viewModel.refresh()
        // Incremented only after a successful save and refresh; for example, 2 becomes 3.
        viewModel.importedCardSignal.value = viewModel.importedCardSignal.value + 1
    } catch (error: Exception) {
        uiState.update { it.copy(isLoading = false, error = "导入角色失败：${error.message}") }
    }
}
