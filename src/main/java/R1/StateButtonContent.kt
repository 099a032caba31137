package R1

/**
 * The chat panel's dialog buttons that close their dialog by clearing its state (composable content: composer,
 * changed): 4 the generated image's dialog (the selected image is cleared), 5 the session-delete dialog's Cancel (the
 * session to delete is cleared), 6 the image log dialog, 7 the gallery (their open flag is cleared).
 */
class StateButtonContent(@JvmField val state: N.a0_2, @JvmField val kind: Int) : I2.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        if (guide.ShellUi.mustRun(p1, p2)) {
            val close = I2.a.of {
                state.value = if (kind == 6 || kind == 7) false else null
                Unit
            }
            K.K1_2.m(close, null, true, null, null, null, guide.ShellUi.Label.ofKey(if (kind == 5) "shell_cancel" else "shell_close"),
                p1 as N.p_2, 0, 0)
        }
        return Unit
    }
}
