/*
 * Swaps a character's avatar by decoding the bytes on Dispatchers.IO, saving them, reloading the
 * card into selectedCharacter and refreshing the list; isLoading is held for the duration and any
 * failure ends up in error.
 */
package app.character

import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun updateAvatar(
    vm: CharacterListViewModel,
    card: CharacterCard,
    imageBytes: ByteArray,
) {
    vm.uiState.update { it.copy(isLoading = true, error = null) }
    try {
        // A null decode throws through error(), so the generic catch below reports it the same way
        // as a save failure.
        val decoded = withContext(Dispatchers.IO) { imageBytes.readAsAvatar() }
            ?: error("无法解析所选图片")
        vm.repository.saveAvatar(card.id, decoded)
        val updatedCard = vm.repository.characterService.loadCharacter(card.id)
        vm.uiState.update {
            it.copy(selectedCharacter = updatedCard, isLoading = false, info = "头像已更新。")
        }
        vm.refresh()
    } catch (c: CancellationException) {
        vm.uiState.update { it.copy(isLoading = false) }
        throw c
    } catch (t: Exception) {
        vm.uiState.update { it.copy(isLoading = false, error = "更换头像失败：${t.message}") }
    }
}
