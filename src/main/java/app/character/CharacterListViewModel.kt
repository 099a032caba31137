/*
 * Keeps the character screen's state in one MutableStateFlow and changes it only through
 * copy-based updates, so readers always see whole snapshots. List loads run in viewModelScope
 * after the repository's startup wait, and search narrows the loaded summaries without touching
 * storage. Create and export follow one pattern: call the StorageFacade, then write either
 * selectedCharacter with info or an error message. A successful create also reloads the list and
 * bumps importedCardSignal.
 */
package app.character

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charactercard.CardFieldExtractor
import app.charactercard.CharacterCardJson
import app.charactercard.StorageFacade
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import app.ralbelix.core.model.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

class CharacterListViewModel(
    val repository: StorageFacade,
    val importedCardSignal: MutableStateFlow<Long>,
) : ViewModel() {
    val uiState = MutableStateFlow(
        CharactersUiState(
            /* characters = */ emptyList<CharacterSummary>(),
            /* filteredCharacters = */ emptyList<CharacterSummary>(),
            /* searchQuery = */ "",
            /* selectedCharacter = */ null,
            /* worldBooks = */ emptyList<Any>(),
            /* avatarFiles = */ emptyMap<String, java.io.File>(),
            /* isLoading = */ false,
            /* selectionError = */ null,
            /* error = */ null,
            /* info = */ null,
        ),
    )
    val uiStateFlow: StateFlow<CharactersUiState> = uiState.asStateFlow()

    internal val cardStore = CardFieldExtractor()
    private val exporter = CharacterCardJson()

    /**
     * The list load and the startup helper run as two separate coroutines in viewModelScope.
     */
    init {
        refresh()
        viewModelScope.launch {
            awaitStartup(this@CharacterListViewModel)
        }
    }

    /**
     * Each call launches a fresh load that suspends until repository startup finishes, so calls
     * made before storage is ready wait instead of being dropped.
     */
    fun refresh() {
        viewModelScope.launch {
            repository.awaitStartup()
            loadCharacterListJob(this@CharacterListViewModel)
        }
    }

    // The avatar image of each listed character (JSON-only cards have none).
    internal fun avatarFilesOf(list: List<CharacterSummary>) =
        list.mapNotNull { s -> s.avatarRelativePath?.let { s.id to repository.paths.root.resolve(it).toFile() } }.toMap()

    /**
     * The filtered list is recomputed inside the same atomic update, so the query and its results
     * cannot drift apart.
     */
    fun search(query: String) {
        uiState.update {
            it.copy(searchQuery = query, filteredCharacters = filterCharacters(query, it.characters))
        }
    }

    // Loads each card again; if loading fails, falls back to the previously known card with the same id.
    suspend fun loadCards(
        summaries: List<String>,
        previous: List<CharacterCard>,
    ): List<CharacterCard> {
        // Duplicate ids are removed first, so ["a","a","b"] yields two cards, ordered by each id's
        // first appearance.
        return summaries.distinct().map { id ->
            try {
                repository.characterService.loadCharacter(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // With no earlier card to fall back on, the load error propagates and aborts the
                // whole result.
                previous.find { it.id == id } ?: throw e
            }
        }
    }

    internal fun filterCharacters(
        query: String,
        characters: List<CharacterSummary>,
    ): List<CharacterSummary> {
        // A blank query such as "  " returns the full list unchanged.
        if (query.isBlank()) return characters
        // Case-insensitive substring match: "Ali" matches the name "alice" or the tag "Alien".
        val normalized = query.lowercase()
        return characters.filter {
            it.name.lowercase().contains(normalized) || it.tags.any { tag -> tag.lowercase().contains(normalized) }
        }
    }

    fun resetTransientState() {
        uiState.update { it.copy(error = null) }
    }

    fun clearMessages() {
        uiState.update { it.copy(info = null) }
    }

    /**
     * A blank name returns false without touching state; otherwise the card is exported before any
     * avatar is saved.
     */
    suspend fun createCharacter(card: CharacterCard, imageBytes: ByteArray?): Boolean {
        if (card.name.isBlank()) return false

        uiState.update { it.copy(isLoading = true, error = null) }
        return try {
            repository.exportCharacter(card)
            var avatarError: String? = null
            if (imageBytes != null) {
                // An avatar failure does not fail creation; its message is folded into the info
                // text instead.
                try {
                    repository.saveAvatar(card.id, imageBytes)
                } catch (t: Throwable) {
                    avatarError = t.message ?: "未知错误"
                }
            }
            val updated = repository.characterService.loadCharacter(card.id)
            val message = if (avatarError == null) "角色已创建。" else "角色已创建，但头像保存失败：$avatarError"
            uiState.update {
                it.copy(selectedCharacter = updated, isLoading = false, info = message)
            }
            refresh()
            // Incrementing gives the StateFlow a new value, so collectors are notified each time.
            importedCardSignal.value = importedCardSignal.value + 1
            true
        } catch (e: CancellationException) {
            uiState.update { it.copy(isLoading = false) }
            throw e
        } catch (t: Exception) {
            uiState.update { it.copy(isLoading = false, error = "创建角色失败：${t.message}") }
            false
        }
    }

    suspend fun exportCard(id: String): String? {
        return try {
            val card = repository.characterService.loadCharacter(id)
            exporter.toJson(card)
        } catch (t: Exception) {
            uiState.update { it.copy(error = "导出失败：${t.message}") }
            null
        }
    }

    companion object {
        // Appends a random suffix to the card id when a character with that id already exists.
        internal fun ensureUniqueName(vm: CharacterListViewModel, card: CharacterCard): CharacterCard {
            // Only the currently loaded list is checked; for example, a listed id "alice" becomes
            // "alice_" plus the first eight characters of a random UUID.
            val existingIds = vm.uiState.value.characters.map { it.id }.toSet()
            if (card.id !in existingIds) return card
            val suffix = UUID.randomUUID().toString().take(8)
            return card.copy(id = "${card.id}_$suffix")
        }
    }
}
