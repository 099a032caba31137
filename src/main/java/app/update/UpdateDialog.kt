package app.update

import app.ralbelix.creation.getLocalizedString

/**
 * The dialog offering a newer release ([state].update: its version, size and notes): "Install" runs [onInstall]
 * (UpdateChecker.downloadAndInstall), "Later", back or a tap outside runs [onDismiss]; while the APK downloads it
 * shows the progress instead of the install button, and a failure shows its message. PromptStep kind 5 restarts it.
 */
object UpdateDialog {
    @JvmStatic
    fun show(state: UpdateState, onDismiss: Any?, onInstall: Any?, modifier: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-294622367)
        val update = state.update
        if (update != null) {
            val lines = ArrayList<String>()
            lines.add(getLocalizedString("update_dialog_size", update.sizeBytes / 1024))
            if (update.releaseNotes.isNotBlank()) lines.add(update.releaseNotes)
            if (state.updating) lines.add(getLocalizedString("update_dialog_progress", (state.progress * 100).toInt()))
            if (state.error != null) lines.add(state.error)
            K.K1_2.a(
                onDismiss,
                if (state.updating) null else V.a(Label(onInstall, "update_dialog_install"), true, -1162349052),
                modifier,
                V.a(Label(onDismiss, "update_dialog_later"), true, 1859108619),
                V.a(Lines(listOf(getLocalizedString("update_dialog_title", update.version))), true, -1480271698),
                V.a(Lines(lines), true, 380413021),
                null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
            )
        }
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.PromptStep(state, onDismiss, onInstall, modifier, changed, 5)
    }

    /** A text button running [onClick], labelled by the string named [key]. */
    class Label(@JvmField val onClick: Any?, @JvmField val key: String) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            K.K1_2.m(onClick, null, false, null, null, null, V.a(Lines(listOf(getLocalizedString(key))), true, 0), composer as N.p_2, 805306368, 510)
            return Unit
        }
    }

    /** Lines of text, one Text each. */
    class Lines(@JvmField val lines: List<String>) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            for (line in lines) K.A4.b(line, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
            return Unit
        }
    }
}
