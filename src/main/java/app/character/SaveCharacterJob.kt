/*
 * Writes an edited character card through the repository, marks it as the selected card, and
 * refreshes the list. The class adapts the suspend function to a coroutine block. On failure
 * selectedCharacter is left unchanged and a message goes into error.
 */
package app.character

import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.flow.update

/**
 * 保存角色卡片的核心任务，负责写入、更新 UI 和刷新列表。
 */
internal suspend fun saveCharacterJob(
    viewModel: app.character.CharacterListViewModel,
    card: CharacterCard,
) {
    val uiState = viewModel.uiState
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        viewModel.repository.exportCharacter(card)
        // selectedCharacter is set to the card that was passed in, not one re-read from storage.
        uiState.update { it.copy(selectedCharacter = card, info = "角色已保存。", isLoading = false) }
        viewModel.refresh()
    } catch (error: Exception) {
        uiState.update { it.copy(error = "保存角色失败：${error.message}", isLoading = false) }
    }
}

/** The editor's save (the card built from the edited fields): `new SaveCharacterJob(vm, card, null)`. */
class SaveCharacterJob(
    private val viewModel: CharacterListViewModel,
    private val card: CharacterCard,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveCharacterJob(viewModel, card)
}
