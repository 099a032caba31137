package app.ralbelix.data

import app.charactercard.StorageFacade
import model.ChatSessionSummary

/** The world book a character card carries (its character_book), stored as "<character id>_character_book". */
object CharacterBook {
    const val SUFFIX = "_character_book"

    @JvmStatic
    fun idFor(characterId: String): String = characterId + SUFFIX
}

/** The sessions of a character, newest first (see app.ralbelix.storage.runSessionAction). */
suspend fun loadCharacterSessions(dataStore: StorageFacade, characterId: String): List<ChatSessionSummary> =
    app.ralbelix.storage.runSessionAction(dataStore, characterId)
