/*
 * Sets a memory mode on the chat's current session under the session manager's mutex, then reloads
 * that session and its memory. Because the class is a suspend function of a CoroutineScope, it can
 * be handed straight to launch.
 */
package app.ralbelix.chat2

import androidx.lifecycle.viewModelScope
import app.ralbelix.memory.MemoryMode
import app.ralbelix.creation.getLocalizedString as uiText
import app.ralbelix.util.withMemoryMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MemorySaveJob(
    private val viewModel: ChatViewModel,
    private val mode: MemoryMode,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** `new MemorySaveJob(vm, mode, null)` launched on the view model's scope (DeferredActionTask kind 8). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveMemoryMode()

    suspend fun saveMemoryMode() {
        viewModel.sessionManager.mutex.withLock {
            // withLock is inline, so these returns leave saveMemoryMode at once and still unlock;
            // with no current session the call does nothing.
            val session = viewModel.uiState.value.currentSession ?: return
            // A session that already carries a memory mode is left unchanged
            if (MemoryMode.fromSession(session) != null) return
            try {
                val updated = session.withMemoryMode(mode)
                viewModel.sessionManager.replaceSession(session, updated) { viewModel.onSessionSaved(it) }
                if (mode != MemoryMode.NONE) {
                    // Prefers the UI state's session, which onSessionSaved may have replaced, over
                    // the updated copy.
                    val current = viewModel.uiState.value.currentSession ?: updated
                    viewModel.memoryManager.modeStore.applyMode(current, mode)
                }
                viewModel.reloadSession(session.id)
                val sessionId = session.id
                // loadMemory runs in its own coroutine, so the lock is released without waiting
                // for it.
                viewModel.viewModelScope.launch { viewModel.loadMemory(sessionId) }
            } catch (e: Exception) {
                viewModel.uiState.update {
                    it.copy(errorMessage = uiText("chatvm_save_memory_mode_failed", e.message))
                }
            }
        }
    }
}
