/*
 * Forwards one fixed character card to the view model's syncCharacter each time refresh is called.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.CharacterCard

class CharacterCardRefresher(
    private val repository: ChatViewModel,
    private val card: CharacterCard
) {
    suspend fun refresh() {
        repository.syncCharacter(card)
    }
}
