/*
 * Duplicates a stored character card under a fresh id and a suffixed name, saves the copy, and
 * then refreshes the list. The class wraps the suspend function as a coroutine block and ignores
 * the scope it receives. Progress and outcome go through the view model's shared uiState:
 * isLoading is set first and cleared on both success and failure.
 */
package app.character

import app.ralbelix.core.model.copy
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * 复制角色卡片，并以新的 ID 保存副本。
 */
internal suspend fun copyCharacterJob(
    viewModel: app.character.CharacterListViewModel,
    characterId: String,
) {
    val repository = viewModel.repository
    val uiState = viewModel.uiState
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        val existing = repository.characterService.loadCharacter(characterId)
        // The id becomes "char_" plus a random UUID, so exporting the copy does not overwrite the
        // source card. The name gets the （副本） suffix, so "Alice" becomes "Alice（副本）".
        val duplicated = existing.copy(
            id = "char_${UUID.randomUUID()}",
            name = "${existing.name}（副本）",
        )
        repository.exportCharacter(duplicated)
        uiState.update { it.copy(isLoading = false, info = "角色已复制。") }
        viewModel.refresh()
    } catch (error: Exception) {
        uiState.update { it.copy(isLoading = false, error = "复制角色失败：${error.message}") }
    }
}

/** The copy the list row starts (CharacterDeleteAction kind 0: `new CopyCharacterJob(vm, id, null)`). */
class CopyCharacterJob(
    private val viewModel: CharacterListViewModel,
    private val characterId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = copyCharacterJob(viewModel, characterId)
}
