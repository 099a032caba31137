// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (minified name): a pointer-input node and the scope its block runs in
package r0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs [handler] (a suspend block on this scope) from the first event on; j0 hands each event of the Main pass to it
 * (awaitPointerEvent), Z (onCancelPointerInput) stops it. The stand-in's layout delivers no pointer events itself.
 */
open class B_2(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val keys: Array<Any?>?,
    @JvmField val handler: Any?,
) : Z.p_2(), androidx.compose.ui.input.pointer.PointerInputScope, androidx.compose.ui.input.pointer.AwaitPointerEventScope {
    private val events = Channel<g_2>(Channel.UNLIMITED)
    private var job: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The size of the node (packed IntSize) at the last event. */
    @JvmField var boundsSize: Long = 0L

    /** onPointerEvent(event, pass, bounds). */
    fun j0(event: g_2, pass: h_2, bounds: Long) {
        boundsSize = bounds
        if (job == null) {
            @Suppress("UNCHECKED_CAST")
            val block = handler as suspend (B_2) -> Any?
            job = scope.launch { block(this@B_2) }
        }
        if (pass == h_2.Main) events.trySend(event)
    }

    /** onCancelPointerInput(): stops the running block; the next event starts it again. */
    fun Z() {
        job?.cancel()
        job = null
    }

    /** awaitPointerEvent(): the next event of the Main pass. */
    suspend fun awaitPointerEvent(): g_2 = awaitPointerEvent(h_2.Main)

    /** The event last received (an event with no changes before the first). */
    override val currentEvent: g_2 get() = lastEvent
    private var lastEvent: g_2 = v_2.a

    /** awaitPointerEvent(pass): the next event; the stand-in hands each event on once, whatever the pass asked. */
    override suspend fun awaitPointerEvent(pass: h_2): g_2 {
        val event = events.receive()
        lastEvent = event
        return event
    }

    /** awaitPointerEventScope(block): this node is the scope. */
    override suspend fun <R> awaitPointerEventScope(block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> R): R =
        block(this)
}
