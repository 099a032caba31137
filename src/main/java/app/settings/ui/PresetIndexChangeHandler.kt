package app.settings.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The prompt card's drag handle (PresetCardContent's pointerInput block): follows each drag of the handle and hands
 * every vertical step to PageSwipeHandler, which moves the prompt at [index] of [promptsState] one place up or down
 * each time the drag passes [THRESHOLD_PX]. The card rebuilds this block when its index changes.
 */
class PresetIndexChangeHandler(
    private val index: Int,
    private val promptsState: N.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I2.e_2 {
    /** invoke(scope, continuation): runs the gesture loop on the pointer-input scope. */
    override fun h(p1: Any?, p2: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = { followDrags() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p1 as PointerInputScope, p2 as Continuation<Unit>)
    }

    private suspend fun PointerInputScope.followDrags() {
        awaitEachGesture {
            val down = awaitFirstDown()
            val dragOffset = Ref.FloatRef()
            val onDrag = PageSwipeHandler(dragOffset, THRESHOLD_PX, index, promptsState)
            var last = down.position
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                val delta = f0.c_2.of(f0.c_2.d(change.position) - f0.c_2.d(last), f0.c_2.e(change.position) - f0.c_2.e(last))
                last = change.position
                onDrag.invoke(r0.q_2(change.position), f0.c_2(delta))
            }
        }
    }

    private companion object {
        /** The drag distance (pixels) that moves the prompt one place. */
        const val THRESHOLD_PX = 48f
    }
}
