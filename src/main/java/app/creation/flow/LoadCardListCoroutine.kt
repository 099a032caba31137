/*
 * Loads world books off the main thread and writes them into the state's sessions list, reporting
 * any failure through the view model.
 */
package app.creation.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoadCardListCoroutine(private val viewModel: CharacterCreationViewModel) {
    suspend fun invoke() {
        // Cancellation is rethrown rather than reported, because runCatching would otherwise
        // swallow it.
        runCatching { withContext(Dispatchers.IO, LoadWorldBooksBlock(viewModel.repository)) }
            .onSuccess { list -> viewModel.state.update { it.copy(sessions = list) } }
            .onFailure { if (it is CancellationException) throw it; viewModel.reportError(it) }
    }
}
