/*
 * Applies a pending scroll delta once, then runs a fling on the list at user-input priority.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState

internal class DelayedUserInput(
    private val inputState: SliderState,
    private val eventBus: LazyListState,
    private val prompt: FlingBehavior,
    private val timeoutSeconds: Float,
) {
    suspend operator fun invoke() {
        // Consume the pending delta before starting the user-priority scroll.
        val queued = inputState.value
        // The delta is reset to zero before it is used, so the same value is never applied twice.
        inputState.value = 0f
        if (queued != 0f) ModalSheetHost.pause(eventBus, queued)
        eventBus.scroll(MutatePriority.UserInput) {
            // timeoutSeconds is passed to performFling as the fling's initial velocity.
            with(prompt) { performFling(timeoutSeconds) }
        }
    }
}
