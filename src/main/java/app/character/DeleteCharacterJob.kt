/*
 * Calls the repository's clearChatsIn for the given id, clears the selection, and refreshes the
 * list. The class adapts this suspend function to a coroutine block. Any exception is caught and
 * shown as a message in the error field of the shared uiState.
 */
package app.character

import kotlinx.coroutines.flow.update

/**
 * 删除指定角色卡片，成功后刷新列表。
 */
internal suspend fun deleteCharacterJob(
    viewModel: app.character.CharacterListViewModel,
    characterId: String,
) {
    val uiState = viewModel.uiState
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        viewModel.repository.clearChatsIn(characterId)
        // selectedCharacter is cleared so the removed card is no longer selected. refresh runs
        // only after this success state has been published.
        uiState.update { it.copy(selectedCharacter = null, isLoading = false, info = "角色已删除。") }
        viewModel.refresh()
    } catch (error: Exception) {
        uiState.update { it.copy(isLoading = false, error = "删除角色失败：${error.message}") }
    }
}

/** The delete the list row starts (CharacterDeleteAction kind 1: `new DeleteCharacterJob(vm, id, null)`). */
class DeleteCharacterJob(
    private val viewModel: CharacterListViewModel,
    private val characterId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteCharacterJob(viewModel, characterId)
}
