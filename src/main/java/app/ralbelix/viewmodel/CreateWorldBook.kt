/*
 * Saves a new world book with a random id and the given name through the data store, then calls
 * restartCollection and selects the new book. State goes to loading with the error cleared;
 * success sets a created message, while any other exception sets a localized failure text built
 * from its message.
 */
package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.core.model.WorldBook
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class CreateWorldBook(private val viewModel: WorldBookViewModel, private val name: String) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        try {
            // The id is "wb_" followed by a random UUID string, so two books with the same name
            // still get distinct ids.
            val book = WorldBook("wb_${UUID.randomUUID()}", name)
            (viewModel.dataStore as StorageFacade).saveWorldBook(book)
            viewModel.state.update { it.copy(isLoading = false, message = getLocalizedString("wbvm_book_created", name)) }
            viewModel.restartCollection()
            viewModel.selectBook(book.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(isLoading = false, error = getLocalizedString("wbvm_create_failed", e.message)) }
        }
    }
}
