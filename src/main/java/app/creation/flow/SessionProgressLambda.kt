/*
 * Saves a draft the provider reports during a turn, even when cancelled, and shows it as the
 * current session.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal class SessionProgressLambda(
    private val viewModel: CharacterCreationViewModel,
    private val session: CreationSession
) {
    suspend operator fun invoke(updatedSession: CreationSession) {
        // Keeps the history captured at construction, so a draft never replaces the turns, and
        // marks the save as partial.
        val saved = updatedSession.copy(
            turns = session.turns,
            localEditingOpen = true,
            updatedAt = System.currentTimeMillis()
        )
        // 中间结果的保存不受取消影响
        withContext(NonCancellable) {
            viewModel.exportSession(saved)
        }
        viewModel._state.update { it.copy(current = saved) }
    }
}
