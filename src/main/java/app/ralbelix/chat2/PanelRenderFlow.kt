/*
 * Builds three helpers from the two dispatcher callbacks and the settings, then hands them, the
 * input and the caller's continuation to a single call that handles the input.
 */
package app.ralbelix.chat2

import preset.TaskRunner
import app.script.ActionHandler
import app.script.PrewarmQueue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the panel's pointer-input handling with its three callbacks. */
private class PanelRenderFlow(
    private val mainDispatcher: () -> Unit,
    private val backgroundDispatcher: () -> Unit,
    private val settings: N.d0_2,
) {
    suspend operator fun invoke(input: r0.B_2) {
        val flushService = ActionHandler(mainDispatcher, backgroundDispatcher, settings, 4)
        val coroutine = TaskRunner(3, settings)
        val prewarm = PrewarmQueue(4, settings)
        val selectedBug = q.f_2.h
        // The callee either returns a result at once, so invoke finishes without suspending, or
        // returns the suspended marker and later resumes the continuation itself.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            W.c_2.l(input, q.E_2(selectedBug, prewarm, flushService, coroutine, null), continuation)
        }
    }
}
