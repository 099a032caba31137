package app.guide

import kotlinx.coroutines.CoroutineScope

/** The guide's Previous button (LaunchAction 0): the pager goes one page back. */
class SettingsGroupC(private val pager: pager.PagerState, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.animateScrollToPage(pager.currentPage() - 1)
    }
}

/** The guide's Next button (LaunchAction 1): the pager goes one page on. */
class SettingsGroupA(private val pager: pager.PagerState, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.animateScrollToPage(pager.currentPage() + 1)
    }
}
