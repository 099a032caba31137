package app.character

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary

/** Kotlin's named-argument copy of the Java state class (hands on to its constructor). */
fun CharactersUiState.copy(
    characters: List<CharacterSummary> = this.characters,
    filteredCharacters: List<CharacterSummary> = this.filteredCharacters,
    searchQuery: String = this.searchQuery,
    selectedCharacter: CharacterCard? = this.selectedCharacter,
    worldBooks: List<*> = this.worldBooks,
    avatarFiles: Map<String, java.io.File> = this.avatarFiles,
    isLoading: Boolean = this.isLoading,
    selectionError: String? = this.selectionError,
    error: String? = this.error,
    info: String? = this.info,
): CharactersUiState = CharactersUiState(
    characters, filteredCharacters, searchQuery, selectedCharacter, worldBooks, avatarFiles,
    isLoading, selectionError, error, info,
)
