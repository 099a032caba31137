/*
 * Reads every character, applies the current search query, and collects avatar files. It then
 * publishes all three in a single uiState update and clears isLoading.
 */
package app.character

import kotlinx.coroutines.flow.update

/**
 * 读取全部角色，刷新筛选结果与头像文件。
 */
internal suspend fun loadCharacterListJob(viewModel: app.character.CharacterListViewModel) {
    val uiState = viewModel.uiState
    uiState.update { it.copy(isLoading = true, selectionError = null, error = null) }
    try {
        val characters = viewModel.repository.loadAllCharacters()
        // The query is read at this moment, so a query changed while loadAllCharacters runs is not
        // reflected in this result.
        val filtered = viewModel.filterCharacters(uiState.value.searchQuery, characters)
        val avatars = viewModel.avatarFilesOf(characters)
        uiState.update {
            it.copy(
                characters = characters,
                filteredCharacters = filtered,
                avatarFiles = avatars,
                isLoading = false,
            )
        }
    } catch (error: Exception) {
        // On failure the previous characters and filtered list stay in place; only isLoading and
        // error change.
        uiState.update {
            it.copy(
                isLoading = false,
                error = "加载角色列表失败：${error.message}",
            )
        }
    }
}
