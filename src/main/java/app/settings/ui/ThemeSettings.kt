package app.settings.ui

import app.charactercard.AppPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import theme.InterfaceStyle
import theme.PaletteStyle
import theme.ThemeMode2

/**
 * The appearance and language part of the settings (SettingsViewModel.themeSettings; in the first
 * commit the first constructor of the merged app.ralbelix.chat2.ChatSessionExporter): a choice goes
 * into the app-wide flow AppPreferences reads its theme from, into the "ralbelix_prefs" key it is
 * read back from at the next start (theme_mode, theme_accent, chat_bubble_alpha, chat_font_size_sp,
 * interface_style), and into the settings [state] (fields 16 to 20). ActionHandler writes the
 * language through [prefs] and [state].
 */
class ThemeSettings(
    @JvmField val prefs: AppPrefs,
    @JvmField val themeModeFlow: MutableStateFlow<Any?>,
    @JvmField val themeAccentFlow: MutableStateFlow<Any?>,
    @JvmField val chatBubbleAlphaFlow: MutableStateFlow<Any?>,
    @JvmField val chatFontSizeSpFlow: MutableStateFlow<Any?>,
    @JvmField val interfaceStyleFlow: MutableStateFlow<Any?>,
    @JvmField val state: MutableStateFlow<Any?>,
) {
    private fun settings(change: (ImageSettingsState) -> ImageSettingsState) =
        state.update { change(it as ImageSettingsState) }

    fun setThemeMode(mode: ThemeMode2) {
        themeModeFlow.value = mode
        prefs.prefs.edit().putString("theme_mode", mode.name).apply()
        settings { it.copy(themeMode = mode) }
    }

    fun setThemeAccent(accent: PaletteStyle) {
        themeAccentFlow.value = accent
        prefs.prefs.edit().putString("theme_accent", accent.name).apply()
        settings { it.copy(themeAccent = accent) }
    }

    /** 0 (transparent) to 1 (opaque). */
    fun setChatBubbleAlpha(alpha: Float) {
        val value = alpha.coerceIn(0f, 1f)
        chatBubbleAlphaFlow.value = value
        prefs.prefs.edit().putFloat("chat_bubble_alpha", value).apply()
        settings { it.copy(chatBubbleAlpha = value) }
    }

    /** Kept within 14 to 20 sp, the range AppPreferences clamps the stored size to. */
    fun setChatFontSizeSp(size: Int) {
        val value = size.coerceIn(14, 20)
        chatFontSizeSpFlow.value = value
        prefs.prefs.edit().putInt("chat_font_size_sp", value).apply()
        settings { it.copy(chatFontSizeSp = value) }
    }

    fun setInterfaceStyle(style: InterfaceStyle) {
        interfaceStyleFlow.value = style
        prefs.prefs.edit().putString("interface_style", style.name).apply()
        settings { it.copy(interfaceStyle = style) }
    }
}
