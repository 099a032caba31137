package app.extensions

import app.debug.EjsTemplateSettingToggle
import app.debug.TavernHelperSettingToggle
import app.ralbelix.core.extension.EjsTemplateSettings
import app.ralbelix.core.extension.TavernHelperSettings
import app.ralbelix.creation.getLocalizedString

/**
 * The settings sheets of the two built-in extensions (ExtensionPage shows the one ExtensionsUiState.settingsSheetTarget
 * names, which the card's "Settings" button sets):
 * a dialog listing each switch of the settings by its field name, in the order of the toggle handlers
 * (EjsTemplateSettingToggle / TavernHelperSettingToggle index 0, 1, ...), each switch handing the changed copy to
 * [onChange] (kept and applied at once); "Reset" runs onReset (the defaults), "Close", back or a tap outside runs
 * onDismiss. PromptStep kinds 1 and 2 restart them.
 */
object IconCache {
    @JvmStatic
    fun bindEjsTemplate(settings: EjsTemplateSettings, onChange: Any?, onDismiss: Any?, onReset: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1553360174)
        val s = settings
        // index -> flag (field), as the toggle's copy masks select them
        val switches = listOf(
            "enabled" to s.enabled, "option9" to s.option9, "option10" to s.option10, "option12" to s.option12,
            "option14" to s.option14, "option15" to s.option15, "option16" to s.option16, "option17" to s.option17,
            "option11" to s.option11, "injectionsEnabled" to s.injectionsEnabled, "evaluateMessages" to s.evaluateMessages,
            "option6" to s.option6, "option13" to s.option13, "option4" to s.option4, "option5" to s.option5,
            "option7" to s.option7, "option8" to s.option8,
        )
        val toggles = switches.indices.map { EjsTemplateSettingToggle(I2.c_2.of(onChange), settings, it) }
        sheet("extension_settings_ejs_title", switches, toggles, onDismiss, onReset, c)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.PromptStep(settings, onChange, onDismiss, onReset, changed, 2)
    }

    @JvmStatic
    fun bindTavernHelper(settings: TavernHelperSettings, onChange: Any?, onDismiss: Any?, onReset: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(1420935370)
        val a = settings.audio
        val o = settings.optimize
        val r = settings.render
        // index -> setting, as TavernHelperSettingToggle's copies select them (17 and above: macro.enabled)
        val switches = listOf(
            "audio.bgm.enabled" to a.bgm.enabled, "audio.bgm.muted" to a.bgm.muted,
            "audio.ambient.enabled" to a.ambient.enabled, "audio.ambient.muted" to a.ambient.muted,
            "optimize.flag0" to o.flag0, "optimize.flag1" to o.flag1, "optimize.flag2" to o.flag2,
            "optimize.flag3" to o.flag3, "optimize.flag4" to o.flag4, "audio.enabled" to a.enabled,
            "optimize.flag5" to o.flag5, "optimize.flag7" to o.flag7, "render.flag0" to r.flag0,
            "render.flag2" to r.flag2, "render.flag3" to r.flag3, "render.flag4" to r.flag4, "render.flag6" to r.flag6,
            "macro.enabled" to settings.macro.enabled,
        )
        val toggles = switches.indices.map { TavernHelperSettingToggle(I2.c_2.of(onChange), settings, it) }
        sheet("extension_settings_tavern_title", switches, toggles, onDismiss, onReset, c)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.PromptStep(settings, onChange, onDismiss, onReset, changed, 1)
    }

    private fun sheet(titleKey: String, switches: List<Pair<String, Boolean>>, toggles: List<Any>, onDismiss: Any?, onReset: Any?, c: N.p_2) {
        K.K1_2.a(
            onDismiss,
            V.a(Button(onReset, guide.ShellUi.Label.ofKey("extension_settings_reset")), true, 1713204471),
            null,
            V.a(Button(onDismiss, guide.ShellUi.Label.ofKey("extension_settings_close")), true, -1016785434),
            V.a(app.debug.ExtensionScreens.LabelText(getLocalizedString(titleKey)), true, 552361020),
            V.a(Switches(switches, toggles), true, -1208411795),
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
        )
    }

    /** A dialog button: [onClick] with [label] (a button label content). */
    class Button(@JvmField val onClick: Any?, @JvmField val label: Any?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            K.K1_2.m(onClick, null, false, null, null, null, label, composer as N.p_2, 805306368, 510)
            return Unit
        }
    }

    /** The switches: each its name, then the switch, changed through its toggle handler. */
    class Switches(@JvmField val switches: List<Pair<String, Boolean>>, @JvmField val toggles: List<Any>) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as N.p_2
            for (i in switches.indices) {
                K.A4.b(switches[i].first, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                androidx.compose.material3.a.a(switches[i].second, toggles[i], null, false, null, c, 0, 28)
            }
            return Unit
        }
    }
}
