/*
 * Loads one character card into selectedCharacter together with the world-book list. On failure it
 * reports both a user-facing selectionError and a detailed error. The class wraps the function as
 * a coroutine block.
 */
package app.character

import kotlinx.coroutines.flow.update

/**
 * 从仓库读取指定角色卡片，并同步世界书列表。
 */
internal suspend fun loadCharacterJob(
    viewModel: app.character.CharacterListViewModel,
    characterId: String,
) {
    val uiState = viewModel.uiState
    // Both error fields are cleared before the read, so an earlier failure message does not linger
    // over a successful load.
    uiState.update { it.copy(isLoading = true, selectionError = null, error = null) }
    try {
        val card = viewModel.repository.characterService.loadCharacter(characterId)
        // If the world books fail to load, the character load still succeeds and an empty list is
        // used instead.
        val worldBooks = runCatching { viewModel.repository.loadWorldBooks() }.getOrDefault(emptyList())
        uiState.update {
            it.copy(selectedCharacter = card, worldBooks = worldBooks, isLoading = false, selectionError = null)
        }
    } catch (cancelled: kotlinx.coroutines.CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        uiState.update {
            it.copy(
                selectedCharacter = null,
                isLoading = false,
                selectionError = "找不到角色“$characterId”或角色卡无法读取。",
                error = "加载角色失败：${error.message}",
            )
        }
    }
}

/** The load the detail route and the row's open action start (`new LoadCharacterJob(vm, id, null)`). */
class LoadCharacterJob(
    private val viewModel: CharacterListViewModel,
    private val characterId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadCharacterJob(viewModel, characterId)
}
