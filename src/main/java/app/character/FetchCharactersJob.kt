/*
 * Loads the world-book list into uiState.worldBooks and leaves isLoading and error as they are.
 * The class runs it as a coroutine block with the given scope as receiver.
 */
package app.character

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * 加载世界书列表，读取失败时使用空列表。
 */
internal suspend fun CoroutineScope.fetchCharactersJob(viewModel: app.character.CharacterListViewModel) {
    // Any exception from the repository yields an empty list, not an error message.
    val worldBooks = runCatching { viewModel.repository.loadWorldBooks() }.getOrDefault(emptyList())
    viewModel.uiState.update { it.copy(worldBooks = worldBooks) }
}

/** The world-book load of the editor's picker (RefreshWhenEnabled: `new FetchCharactersJob(vm, null)`). */
class FetchCharactersJob(
    private val viewModel: CharacterListViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchCharactersJob(viewModel)
}
