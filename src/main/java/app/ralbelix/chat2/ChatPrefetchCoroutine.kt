/*
 * While a response streams and the user is not scrolling by hand, jumps the chat list to its end.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun ChatPrefetchCoroutine(
    isRefreshing: MutableState<Boolean>,
    state: ChatUiState,
    pager: LazyListState,
    isStreaming: MutableState<Boolean>
) {
    if (isStreaming.value && !isRefreshing.value) {
        val list = state.list
        // Index of the last item to scroll to
        val characters = if (state.filterEnabled && (state.query.isNotEmpty() || state.tag.isNotEmpty())) {
            // With an active query or tag filter the target is one past the last index.
            list.size
        } else {
            list.lastIndex
        }
        // An empty unfiltered list gives lastIndex -1 and no scroll.
        if (characters >= 0) {
            pager.scrollToItem(characters, Int.MAX_VALUE)
        }
    }
}
