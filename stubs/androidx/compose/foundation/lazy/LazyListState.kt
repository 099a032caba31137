// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose is not on the class path)
package androidx.compose.foundation.lazy

/**
 * The state of a lazy list. Nothing scrolls in the stand-in (every item is composed and shown), so
 * scrolling only moves the recorded first visible index; it is never in progress and there is
 * nothing further to scroll to. u.v_2 / u.LazyListState (minified names) extend it.
 */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.gestures.ScrollableState {
    private val index = standin.compose.IntCell(firstVisibleItemIndex)
    private val offset = standin.compose.IntCell(firstVisibleItemScrollOffset)

    /** Items the list showed on its last pass. */
    var totalItemsCount: Int = 0

    val firstVisibleItemIndex: Int get() = index.g()
    val firstVisibleItemScrollOffset: Int get() = offset.g()
    private val inProgress = standin.compose.Cell(false)
    /** True while a scroll block runs (scroll()). */
    override val isScrollInProgress: Boolean get() = inProgress.value as Boolean
    override val canScrollForward: Boolean get() = false
    override val canScrollBackward: Boolean get() = false

    /** scroll(priority, block): runs block; every item is already shown, so its scrollBy moves nothing (returns 0). */
    override suspend fun scroll(
        scrollPriority: androidx.compose.foundation.MutatePriority,
        block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit,
    ) {
        inProgress.value = true
        try {
            block(NoScroll)
        } finally {
            inProgress.value = false
        }
    }

    override fun dispatchRawDelta(delta: Float): Float = 0f

    private object NoScroll : androidx.compose.foundation.gestures.ScrollScope {
        override fun scrollBy(pixels: Float): Float = 0f
    }

    /** scrollToItem: remembers the index (clamped to the list) and offset. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        jump(index, scrollOffset)
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        jump(index, scrollOffset)
    }

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        jump(index, scrollOffset)
    }

    fun jump(index: Int, scrollOffset: Int) {
        val last = if (totalItemsCount > 0) totalItemsCount - 1 else Int.MAX_VALUE
        this.index.h(index.coerceIn(0, last))
        this.offset.h(scrollOffset)
    }

    /** Minified ScrollableState member the code calls: isScrollInProgress. */
    fun a(): Boolean = isScrollInProgress
}
