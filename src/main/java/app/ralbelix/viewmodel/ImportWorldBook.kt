/*
 * Imports a world book from raw bytes and a file name, running WorldBookImportJob on the IO
 * dispatcher. It then reloads the book list from the store and the ids from the repository, and
 * writes both into state with a message naming the imported book. Unlike create and delete, it
 * does not restart collection.
 */
package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import preset.WorldBookImportJob

class ImportWorldBook(private val viewModel: WorldBookViewModel, private val bytes: ByteArray, private val fileName: String) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        try {
            val repo = (viewModel.dataStore as StorageFacade).run { worldBookRepository }
            // Only the import job runs on IO; loadWorldBooks and ids() below run in the caller's
            // context.
            val book = kotlinx.coroutines.withContext(Dispatchers.IO) { WorldBookImportJob(fileName, repo, bytes).invoke() }
            val ref = viewModel.dataStore
            val entries = (ref as StorageFacade).loadWorldBooks()
            val ids = repo.ids()
            // A single update writes the list, the ids, the loading flag and the message together,
            // so no observer sees them out of step.
            viewModel.state.update { it.copy(books = entries, bookIds = ids, isLoading = false, message = getLocalizedString("wbvm_book_imported", book.name)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(isLoading = false, error = getLocalizedString("wbvm_import_failed", e.message)) }
        }
    }
}
