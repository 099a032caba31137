package worldbook

import androidx.lifecycle.viewModelScope
import app.ralbelix.viewmodel.DeleteWorldBook
import app.ralbelix.viewmodel.ToggleBookSelectionCoroutine
import app.ralbelix.viewmodel.WorldBookViewModel
import kotlinx.coroutines.launch
import model.WorldBookSummary

/**
 * A world-book row's action on the view model (ChatRenderer variant 2), launched in its scope:
 * kind 0 enables or disables the book for chats (its switch), 1 deletes the book.
 */
class WorldBookViewModelCallback(
    private val viewModel: WorldBookViewModel,
    private val summary: WorldBookSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = ToggleBookSelectionCoroutine(viewModel, summary.id, null))
            else -> viewModel.viewModelScope.launch { DeleteWorldBook(viewModel, summary.id)(this) }
        }
    }
}
