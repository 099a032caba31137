/*
 * Waits on a channel of signals and ignores their values. For each signal it waits for the next
 * frame, then takes the scroll distance built up in a shared float state and scrolls the lazy list
 * by it.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import app.charactercard.GalleryPredicate
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext

public class CollectWithDelay(
    private val flow: ReceiveChannel<Any?>,
    private val state: MutableState<Float>,
    private val animator: LazyListState,
) {
    public suspend fun collect(): Unit {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            currentCoroutineContext().monotonicFrameClock.withFrameNanos(GalleryPredicate(28))
            val last = state.value
            // Cleared before scrollBy suspends, so any distance added during the scroll is kept
            // for the next pass. A zero amount skips the scroll entirely.
            state.value = 0f
            if (last != 0f) {
                animator.scrollBy(last)
            }
        }
    }
}
