package app.ralbelix.core.extension

import kotlinx.serialization.Serializable

/**
 * The EJS-template pass's switches (ExtensionsUiState, EjsTemplateSettingToggle, PromptRenderer).
 * 17 flags; the toggle's copy masks are 21 bits wide: flags 1-9 on bits 0-8, flags 10-17 on bits
 * 13-20 (bits 9-12 select no flag the screen edits, so none is kept for them). PromptRenderer names
 * three of them: enabled (the whole pass), injectionsEnabled (the injected instructions) and
 * evaluateMessages (templates inside chat messages). No code names the other fourteen; they keep
 * their place as optionN. Every flag is optional in the stored JSON, so {} reads back DEFAULT.
 */
@Serializable
data class EjsTemplateSettings(
    @JvmField val enabled: Boolean = true,
    @JvmField val injectionsEnabled: Boolean = true,
    @JvmField val evaluateMessages: Boolean = true,
    @JvmField val option4: Boolean = false,
    @JvmField val option5: Boolean = false,
    @JvmField val option6: Boolean = false,
    @JvmField val option7: Boolean = false,
    @JvmField val option8: Boolean = false,
    @JvmField val option9: Boolean = false,
    @JvmField val option10: Boolean = false,
    @JvmField val option11: Boolean = false,
    @JvmField val option12: Boolean = false,
    @JvmField val option13: Boolean = false,
    @JvmField val option14: Boolean = false,
    @JvmField val option15: Boolean = false,
    @JvmField val option16: Boolean = false,
    @JvmField val option17: Boolean = false,
) {
    companion object {
        @JvmField
        val DEFAULT = EjsTemplateSettings()

        /** The Java copy: a set bit of mask keeps the source's flag, a clear bit takes the argument. */
        @JvmStatic
        fun copy(
            s: EjsTemplateSettings, f1: Boolean, f2: Boolean, f3: Boolean, f4: Boolean, f5: Boolean, f6: Boolean,
            f7: Boolean, f8: Boolean, f9: Boolean, f10: Boolean, f11: Boolean, f12: Boolean, f13: Boolean,
            f14: Boolean, f15: Boolean, f16: Boolean, f17: Boolean, mask: Int,
        ): EjsTemplateSettings {
            fun keep(bit: Int) = (mask and (1 shl bit)) != 0
            return EjsTemplateSettings(
                if (keep(0)) s.enabled else f1, if (keep(1)) s.injectionsEnabled else f2,
                if (keep(2)) s.evaluateMessages else f3, if (keep(3)) s.option4 else f4,
                if (keep(4)) s.option5 else f5, if (keep(5)) s.option6 else f6,
                if (keep(6)) s.option7 else f7, if (keep(7)) s.option8 else f8,
                if (keep(8)) s.option9 else f9, if (keep(13)) s.option10 else f10,
                if (keep(14)) s.option11 else f11, if (keep(15)) s.option12 else f12,
                if (keep(16)) s.option13 else f13, if (keep(17)) s.option14 else f14,
                if (keep(18)) s.option15 else f15, if (keep(19)) s.option16 else f16,
                if (keep(20)) s.option17 else f17,
            )
        }
    }
}
