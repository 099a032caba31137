package app.instruct

import app.prompt.PromptEngine
import app.ralbelix.core.extension.EjsTemplateSettings

/**
 * The prompt builder as the app container holds it (TaskRunner builds it from the prompt storage
 * and the template renderer): a [PromptEngine] with the extension side attached: [storage] (the
 * global template variables, read by PromptBuildContinuation), [renderer] (the EJS template pass),
 * [builtIn] (the built-in extension whose settings decide whether world-info text is rendered and
 * trimmed, PromptStep kind 0) and [settingsData] (the template settings the extensions screen
 * applies, ApplyEjsTemplateSettingsAction).
 */
class ExtensionStorage(
    @JvmField val storage: PromptStorage,
    @JvmField val renderer: PromptRenderer,
) : PromptEngine() {

    @JvmField
    val builtIn: BuiltInExtension = BuiltInExtension("ejs-template", "EJS template")

    @JvmField
    val settingsData: SettingsData = SettingsData()

    /** The template settings in force; the renderer reads them as its own settings. */
    class SettingsData {
        @Volatile
        var ejsTemplateSettings: EjsTemplateSettings = EjsTemplateSettings.DEFAULT
    }
}

/**
 * A built-in extension of the prompt builder, with the switches PromptStep reads: [Settings.enabled]
 * and [Settings.trimOutput] (render each world-info entry through the template pass and trim it).
 * Both are off until the extensions screen turns them on, so the prompt is built without the pass.
 */
class BuiltInExtension(@JvmField val id: String, @JvmField val name: String) {
    @Volatile
    @JvmField
    var settings: Settings = Settings(enabled = false, trimOutput = false)

    data class Settings(@JvmField val enabled: Boolean, @JvmField val trimOutput: Boolean)
}
