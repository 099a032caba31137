package app.character

import K.EditorState
import N.MutableState
import app.ralbelix.core.model.CharacterCard
import kotlin.coroutines.cancellation.CancellationException

suspend fun reloadCardList(
    viewModel: CharacterListViewModel,
    cards: List<CharacterCard>,
    messenger: EditorState,
    listState: MutableState<List<CharacterCard>>,
    loadingState: MutableState<Boolean>
) {
    try {
        listState.value = viewModel.loadCards(cards, listState.value)
        loadingState.value = false
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        messenger.report(error.message.orEmpty())
    }
}
