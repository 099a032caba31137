package app.ralbelix.viewmodel

import app.charactercard.StorageFacade

class RefreshLibraryJob(private val viewModel: WorldBookViewModel) {
    /**
     * Suspends until worldBookCache completes, passing each emission to RefreshLibraryAction.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (viewModel.dataStore as StorageFacade).worldBookCache.collect(RefreshLibraryAction(viewModel))
    }
}

/** Reloads the book list and the disabled set each time the world-book store reports a change. */
class RefreshLibraryAction(private val viewModel: WorldBookViewModel) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = viewModel.LoadSettingsAction()
}

/**
 * The collection WorldBookViewModel.restartCollection launches (`new CollectCoroutine(vm, null)`): loads the list,
 * then follows the store's changes. A restart (CreateWorldBook) so reloads the list even when it cancelled a load a
 * change had started.
 */
class CollectCoroutine(private val viewModel: WorldBookViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.LoadSettingsAction()
        RefreshLibraryJob(viewModel).invoke(scope)
    }
}
