/*
 * Passes the card and current image bytes to createCharacter, calling onDeleted with the card id
 * only when that returns true.
 */
package app.character

import N.MutableState
import app.ralbelix.core.model.CharacterCard

suspend fun deleteCard(
    viewModel: CharacterListViewModel,
    card: CharacterCard,
    onDeleted: (String) -> Unit,
    imageState: MutableState<ByteArray?>
) {

    if (viewModel.createCharacter(card, imageState.value)) {
        onDeleted(card.id)
    }
}
