/*
 * Keeps isRefreshing equal to whether streaming is on while the list is being scrolled. The value
 * is re-evaluated whenever either snapshot state changes, and the prefetch routine checks this
 * flag before auto-scrolling.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun ChatStreamCollectCoroutine(
    isStreaming: MutableState<Boolean>,
    listState: LazyListState,
    isRefreshing: MutableState<Boolean>
) {
    snapshotFlow { isStreaming.value && listState.isScrollInProgress }
        .collect { isRefreshing.value = it }
}
