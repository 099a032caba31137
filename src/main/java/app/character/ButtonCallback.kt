package app.character

import app.ralbelix.creation.getLocalizedString

/**
 * Composable lambdas that hold one callback, by kind: 7, 19 and 22 are a top bar's navigation icon (a back
 * icon button running the callback: the guide, the preset screen, the creation pane); 8 and 13 are a close
 * text button running it (the guide's "no guide" page, the provider dialog's dismiss button).
 */
class ButtonCallback(@JvmField val callback: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        if (((changed as Number).toInt() and 3) == 2 && c.B()) {
            c.O()
            return Unit
        }
        val onClick: () -> Unit = { (callback as Function0<*>).invoke() }
        when (kind) {
            7, 19, 22 -> K.K1_2.i(onClick, null, false, null, { ic: Any?, _: Any? ->
                K.z1_2.a(l0.f_2("ArrowBack"), getLocalizedString("shell_back"), null, 0L, ic as N.p_2, 0, 12)
                Unit
            }, c, 0, 30)
            else -> K.K1_2.m(onClick, null, false, null, null, null, { tc: Any?, _: Any? ->
                K.A4.b(getLocalizedString("shell_close"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, tc as N.p_2, 0, 0, 131070)
                Unit
            }, c, 0, 510)
        }
        return Unit
    }
}
