/*
 * Flips one key in the view model's selectedIds set, saves the new set with saveDisabledNames on
 * the IO dispatcher, and only then writes the set to state. A save failure leaves the set
 * unchanged and sets a localized error.
 */
package app.ralbelix.viewmodel

import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import storage.saveDisabledNames

/**
 * A single lock for the whole process is held across the read, the save and the update. This keeps
 * two quick toggles from both starting from the same set and losing one change.
 */
private val toggleMutex = Mutex()

/**
 * 切换世界书选中状态并保存协程
 */
internal suspend fun toggleBookSelectionCoroutine(
    viewModel: WorldBookViewModel,
    toggleKey: String,
): Unit = toggleMutex.withLock {
    val currentState = viewModel._state.value
    // Example: with {a, b}, toggling b gives {a}, and toggling c gives {a, b, c}.
    val newSelection =
        if (toggleKey in currentState.selectedIds) {
            currentState.selectedIds - toggleKey
        } else {
            currentState.selectedIds + toggleKey
        }

    try {
        val repo = viewModel.dataStore.worldBookRepository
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

/** Enables or disables a book for chats: the list row's switch (worldbook.WorldBookViewModelCallback kind 0). */
class ToggleBookSelectionCoroutine(private val viewModel: WorldBookViewModel, private val toggleKey: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleBookSelectionCoroutine(viewModel, toggleKey)
}
