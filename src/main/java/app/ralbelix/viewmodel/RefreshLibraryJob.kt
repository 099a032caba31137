package app.ralbelix.viewmodel

import app.charactercard.StorageFacade

class RefreshLibraryJob(private val viewModel: WorldBookViewModel) {
    /**
     * Suspends until presetCache completes, passing each emission to RefreshLibraryAction.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (viewModel.dataStore as StorageFacade).presetCache.collect(RefreshLibraryAction(viewModel))
    }
}
