package validation

import app.ralbelix.core.provider.NovelAiImageSettings
import endpoint.buildEndpointUrl

/**
 * Checks the NovelAI settings before NovelAiSettingsSaver stores them; the message of the
 * IllegalArgumentException becomes the save error shown on the screen.
 */
fun validateSettings(settings: NovelAiImageSettings) {
    if (settings.useRelay) {
        buildEndpointUrl(settings, settings.generatePath, true)
    }
    require(settings.model.isNotBlank()) { "Model is empty" }
    require(settings.steps in 1..50) { "Steps must be between 1 and 50: ${settings.steps}" }
    require(settings.scale > 0.0) { "Scale must be positive: ${settings.scale}" }
    require(settings.width > 0 && settings.width % 64 == 0) { "Width must be a positive multiple of 64: ${settings.width}" }
    require(settings.height > 0 && settings.height % 64 == 0) { "Height must be a positive multiple of 64: ${settings.height}" }
    require(settings.cfgRescale in 0.0..1.0) { "CFG rescale must be between 0 and 1: ${settings.cfgRescale}" }
}

/** Java form of [validateSettings] (ImageSettingsContent). */
object SettingsValidator {
    @JvmStatic
    fun validate(settings: NovelAiImageSettings) = validateSettings(settings)
}
