/*
 * Builds the SelectionState for the character keyed by userName. It loads the card, then either
 * creates a new session or reuses the first stored one, rebinding and re-preparing it with the
 * persona name and generation preset. It merges that session's summary with the other stored
 * summaries, sorted by RecencyComparator. Before returning, it rewrites the enabled world-book
 * ids: books of other characters ending in "_character_book" are switched off, and this
 * character's own book and linked books are switched on.
 */
package app.ralbelix.chat2

import app.ralbelix.card.linkedWorldBookNames
import app.ralbelix.core.model.ChatSession
import app.ralbelix.data.CharacterBook
import model.ChatSessionSummary
import app.ralbelix.storage.runSessionAction
import app.ralbelix.storage.saveMergedSession

class ChatSessionBuilder(
    private val repository: ChatViewModel,
    private val userName: String
) {
    suspend fun build(): SelectionState {
        val editorState = EditorState
        val dataStore = repository.dataStore
        val cardA = dataStore.characterService.getCharacter(userName)
        val sessionsA = runSessionAction(dataStore, userName)
        val sessionA: ChatSession
        if (sessionsA.isEmpty()) {
            // The persona name falls back to "User" when there is no persona or its name is null,
            // and both branches apply this same rule.
            var nameA = "User"
            val personaA = repository.stateFlow.value.persona
            if (personaA != null) {
                val personaName = personaA.name;
                if (personaName != null) nameA = personaName
            };
            val presetA = repository.stateFlow.value.generationPreset
            sessionA = editorState.createSession(cardA, nameA, dataStore, repository.promptEngine, presetA)
        } else {
            // Only the first summary that runSessionAction returns is reopened, in whatever order
            // it lists them.
            val storedA = dataStore.loadSession(sessionsA.get(0).id)
            val processedA = EditorState.bindCharacter(storedA, cardA)
            var nameA = "User"
            val personaA = repository.stateFlow.value.persona
            if (personaA != null) {
                val personaName = personaA.name;
                if (personaName != null) nameA = personaName
            };
            val presetA = repository.stateFlow.value.generationPreset
            val imported = EditorState.prepareSession(processedA, cardA, nameA, repository.promptEngine, presetA)
            // Nothing is written when preparation returns an equal session; otherwise
            // saveMergedSession persists the change, and its result becomes the session.
            sessionA = if (imported == storedA) imported else saveMergedSession(dataStore, storedA, imported)
        }
        val sessionList: ChatSession = sessionA
        val lastMsg = sessionList.messages.lastOrNull()
        var mergedList = listOf(
            ChatSessionSummary(lastMsg?.timestamp ?: 0L, sessionList.id, sessionList.title)
        )
        // The stored summary with the current id is dropped, so the current session appears once,
        // carrying its fresh title and last-message time.
        mergedList = mergedList + sessionsA.filter { it.id != sessionList.id }
        val sorted = mergedList.sortedWith(RecencyComparator())
        val allBooks = dataStore.loadSettings()
        val linkedWithDash = linkedWorldBookNames(cardA)
        // The character's own book plus every linked book matched by name or id
        val builtAllowed = buildSet {
            add(CharacterBook.idFor(userName))
            for (linkedName in linkedWithDash) {
                // A linked entry matches a book by case-insensitive name or by exact id, and the
                // first match wins; linked names that match no book are skipped.
                val matchedBook = allBooks.firstOrNull {
                    it.name.equals(linkedName, ignoreCase = true) || it.id == linkedName
                };
                if (matchedBook != null) {
                    add(matchedBook.id)
                }
            }
        }
        val allBookNames = ArrayList<String>(allBooks.map { it.id })
        val allWithoutDash = ArrayList<String>()
        for (name in allBookNames) {
            // Collects every character book that is not allowed for this character, so it can be
            // removed from the enabled set.
            if (name.endsWith("_character_book")) {
                if (name !in builtAllowed) {
                    allWithoutDash.add(name)
                }
            }
        }
        val implicit = dataStore.worldBookRepository.loadEnabledIds();
        // Drop other characters' books and enable this character's ones
        val currentSet = implicit - allWithoutDash
        // Example: enabled {lore, other_character_book}, disallowed [other_character_book] and
        // allowed {own} give {lore, own}; books without the suffix keep whatever state they had.
        val allowedSet2 = currentSet + builtAllowed
        val repoA = dataStore.worldBookRepository
        // Persisted before returning; SelectionState carries the books this leaves disabled.
        repoA.setEnabledIds(allowedSet2)
        // loadIndex is read after setEnabledIds, so the index reflects the new enabled set.
        return SelectionState(cardA, sessionList, sorted, repoA.loadIndex())
    }
}
