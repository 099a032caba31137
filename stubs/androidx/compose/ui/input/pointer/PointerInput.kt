// Stand-in for androidx.compose.ui.input.pointer PointerInputScope, AwaitPointerEventScope and PointerEventPass (real names)
package androidx.compose.ui.input.pointer

/** The passes an event goes through (r0.h_2: Initial, Main, Final). */
typealias PointerEventPass = r0.h_2

/** The scope a gesture reads pointer events in (r0.B_2 implements it). */
interface AwaitPointerEventScope {
    /** The event last received. */
    val currentEvent: r0.g_2

    /** The next pointer event. */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): r0.g_2
}

/** The receiver of a pointerInput block (r0.B_2 implements it). */
interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
