// Stand-in for androidx.compose.foundation.gestures awaitEachGesture and awaitFirstDown (real names)
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * awaitEachGesture(block): runs block for one gesture, waits until every pointer is up, and starts again while the
 * coroutine is active.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

/**
 * awaitFirstDown(requireUnconsumed, pass): waits for an event in which a pointer is down and returns that pointer's change.
 * The stand-in's changes carry no consumed flag, so requireUnconsumed changes nothing.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): r0.k_2 {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.pressed }
        if (down != null) return down
    }
}
