package app.ralbelix.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 切换世界书选中状态并保存协程
 */
internal suspend fun toggleBookSelectionCoroutine(
    viewModel: WorldBookViewModel,
    toggleKey: String,
) {
    // The new set is derived from state at call time and applied only after the save succeeds.
    val currentState = viewModel._state.value
    val newSelection =
        if (toggleKey in currentState.selectedIds) {
            currentState.selectedIds - toggleKey
        } else {
            currentState.selectedIds + toggleKey
        }

    try {
        // A data store of another type throws here and is reported as a toggle error.
        val repo = viewModel.dataStore as WorldBookRepository
        withContext(Dispatchers.IO) { saveDisabledNames(repo, newSelection) }

        viewModel._state.update { s ->
            s.copy(
                selectedIds = newSelection,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel._state.update { s ->
            s.copy(
                error = getLocalizedString("wbvm_toggle_failed", e.message),
            )
        }
    }
}
