package app.ralbelix.providers

import app.settings.ui.ImageSettingsState

/** Names of the providers as the settings show them. */
object ProviderNames {
    /** The label of the provider the settings state shows (its configured label, else its id). */
    @JvmStatic
    fun displayLabel(state: ImageSettingsState): String = state.providerLabel.ifBlank { state.selectedId }
}
