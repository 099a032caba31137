/*
 * Builds a snapshot flow from the page state. It sends each distinct value to a collector that
 * holds the list state, the message callbacks and the error state.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

public class PageCollectionTask(
    private val pageState: MutableState<Any?>,
    private val listState: LazyListState,
    private val callback: MessageCallbacks,
    private val errorState: MutableState<Any?>,
) {
    public suspend fun collect(): Unit {
        snapshotFlow(SettingsFlagAction(pageState, 11)).collect(
            PageStateCollector(listState, callback, errorState, 2)
        )
    }
}
