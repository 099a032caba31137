// Stand-in for the pointer-input block of androidx.compose.foundation.text.handwriting.StylusHandwritingNode (readable alias in the copied code)
package app.graphics

import kotlin.coroutines.Continuation

/**
 * Watches each gesture: a stylus or eraser that goes down and moves past the touch slop before lifting starts
 * handwriting (the node's callback); other pointers are ignored.
 */
class PointerInputHandler(private val node: TextHandwritingNode, completion: Continuation<*>?) : suspend (r0.B_2) -> Unit {
    override suspend fun invoke(scope: r0.B_2) {
        val slop = android.view.ViewConfiguration.getTouchSlop().toFloat()
        while (true) {
            val down = scope.awaitPointerEvent().changes.firstOrNull { it.pressed } ?: continue
            if (down.type != STYLUS && down.type != ERASER) continue
            while (true) {
                val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                val dx = x(change.position) - x(down.position)
                val dy = y(change.position) - y(down.position)
                if (dx * dx + dy * dy > slop * slop) {
                    node.callback.a()
                    while (scope.awaitPointerEvent().changes.any { it.pressed }) { }
                    break
                }
            }
        }
    }

    private fun x(offset: Long) = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
    private fun y(offset: Long) = java.lang.Float.intBitsToFloat(offset.toInt())

    private companion object {
        const val STYLUS = 3
        const val ERASER = 4
    }
}
