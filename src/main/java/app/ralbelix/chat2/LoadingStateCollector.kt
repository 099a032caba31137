/*
 * Runs once per gesture under LoadingStateObserver's awaitEachGesture. It reads the Initial pass
 * and accepts already-consumed downs, so it sees every press before child handlers.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class LoadingStateCollector(
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Boolean?>
) {
    // Waits for a press, then keeps errorState set while any pointer stays down.
    suspend fun AwaitPointerEventScope.collectIn() {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // loadingState is cleared at the press, before errorState is raised.
        loadingState.value = false
        errorState.value = true
        try {
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
            } while (event.changes.any { it.pressed })
        } finally {
            // The finally block also resets errorState when the gesture coroutine is cancelled
            // mid-press.
            errorState.value = false
        }
    }
}
