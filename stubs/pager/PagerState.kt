// Stand-in for androidx.compose.foundation.pager.PagerState (readable alias under a renamed package)
package pager

/**
 * A pager's position: the current page is a state (reading it in a composition subscribes it), the page count
 * comes from the subclass. The stand-in has no layout, so scrolling moves to the page at once.
 */
abstract class PagerState(initialPage: Int) : PagerController {
    private val page: N.e0_2 = N.d.M(initialPage) as N.e0_2

    abstract fun pageCount(): Int

    fun currentPage(): Int = page.g()

    /** scrollToPage(page): the page, kept within 0 until pageCount. */
    suspend fun scrollToPage(target: Int) {
        page.h(target.coerceIn(0, maxOf(0, pageCount() - 1)))
    }

    /** setPage(page): moves to the page at once, kept within 0 until pageCount. */
    override fun setPage(page: Int) {
        this.page.h(page.coerceIn(0, maxOf(0, pageCount() - 1)))
    }

    /** animateScrollToPage(page): no animation in the stand-in, so the same as scrollToPage. */
    suspend fun animateScrollToPage(target: Int) = scrollToPage(target)
}

/** The pager state rememberPagerState keeps: pageCountState holds the page-count provider (reassigned each pass). */
class PagerPosition(initialPage: Int, @JvmField val initialOffset: Float, pageCount: Any?) : PagerState(initialPage) {
    @JvmField
    val pageCountState: N.a0_2 = N.d.N(pageCount, N.U_2.i)

    override fun pageCount(): Int = ((pageCountState.value as Function0<*>).invoke() as Number).toInt()

    companion object {
        /** Saves the current page and offset; restores a state with the page-count provider set later. */
        @JvmField
        val SAVER = saveable.StateSaver({ _: Any?, state: Any? -> listOf((state as PagerPosition).currentPage(), state.initialOffset) },
            { saved: Any? -> (saved as List<*>).let { PagerPosition(it[0] as Int, it[1] as Float, { 0 }) } })
    }
}
