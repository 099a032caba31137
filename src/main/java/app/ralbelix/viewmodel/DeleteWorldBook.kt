/*
 * Deletes the book keyed by bookKey by running WorldBookDeleteJob on the IO dispatcher while
 * holding the view model's mutex. After deletion, the editor is cleared if it shows that book, a
 * deleted message is set and collection is restarted. Failures other than cancellation clear
 * loading and set a localized error.
 */
package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import preset.WorldBookDeleteJob

class DeleteWorldBook(private val viewModel: WorldBookViewModel, private val bookKey: String) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        try {
            // The lock stays held across the switch to Dispatchers.IO, so other code locking
            // viewModel.mutex waits until the delete job returns.
            viewModel.mutex.withLock {
                val repository = (viewModel.dataStore as StorageFacade).worldBookRepository
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    WorldBookDeleteJob(repository, bookKey).invoke()
                }
            }
            // This checks the state as it is after the delete; a null book or a different id
            // leaves the editor untouched.
            if (viewModel.state.value.book?.id == bookKey) viewModel.clearEditor()
            viewModel.state.update { it.copy(isLoading = false, message = getLocalizedString("wbvm_book_deleted")) }
            viewModel.restartCollection()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(isLoading = false, error = getLocalizedString("wbvm_delete_failed", e.message)) }
        }
    }
}
