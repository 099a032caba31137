// Stand-in for androidx.compose.foundation.gestures ScrollableState, ScrollScope, FlingBehavior and scrollBy (real names)
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority

/** The receiver of a scroll block: scrollBy(pixels) returns the pixels consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** A state that can be scrolled (LazyListState implements it). */
interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
    fun dispatchRawDelta(delta: Float): Float
    val isScrollInProgress: Boolean
    val canScrollForward: Boolean get() = true
    val canScrollBackward: Boolean get() = true
}

/** How a fling continues after the finger lifts: performFling returns the velocity left unconsumed. */
interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

/** scrollBy(value): scrolls by value pixels at once; returns how far it moved. */
suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}
