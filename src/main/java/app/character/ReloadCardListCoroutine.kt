/*
 * Reloads the cards for the given ids through loadCards, which also receives the current list,
 * stores the result and hides the picker.
 */
package app.character

import K.EditorState
import N.MutableState
import app.ralbelix.core.model.CharacterCard
import kotlin.coroutines.cancellation.CancellationException

suspend fun reloadCardList(
    viewModel: CharacterListViewModel,
    cards: List<String>,
    messenger: EditorState,
    listState: MutableState<List<CharacterCard>>,
    pickerShown: MutableState<Boolean>
) {
    try {
        listState.value = viewModel.loadCards(cards, listState.value)
        // The picker closes only after a successful load; on failure it stays open.
        pickerShown.value = false
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // A null message is reported as an empty string.
        messenger.report(error.message.orEmpty())
    }
}

/** The reload of cards by id (RegexTransform kind 2: `new ReloadCardListCoroutine(vm, ids, host, listState, pickerShown, null)`). */
class ReloadCardListCoroutine(
    private val viewModel: CharacterListViewModel,
    private val ids: List<String>,
    private val messenger: EditorState,
    private val listState: MutableState<List<CharacterCard>>,
    private val pickerShown: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        reloadCardList(viewModel, ids, messenger, listState, pickerShown)
}
