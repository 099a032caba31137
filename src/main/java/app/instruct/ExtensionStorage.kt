package app.instruct

import app.prompt.PromptEngine
import app.ralbelix.core.extension.EjsTemplateSettings
import app.ralbelix.core.prompt.PromptBuildRequest
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptDiagnostics
import app.ralbelix.core.prompt.PromptTemplateVariableUpdates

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

    /**
     * The prompt as [PromptEngine] builds it, then the template pass over its messages when the template settings in
     * force enable it (the renderer takes them as its own): templates rendered with the request's chat history, the pass's warnings added to the diagnostics and its variable updates replacing the engine's
     * for the scopes it changed.
     */
    override fun buildPrompt(request: PromptBuildRequest): PromptBuildResult {
        val built = super.buildPrompt(request)
        renderer.settings = settingsData.ejsTemplateSettings
        if (!renderer.settings.enabled) return built
        @Suppress("UNCHECKED_CAST")
        val history = (request.messages as List<app.ralbelix.core.model.ChatMessage>).withIndex().mapTo(ArrayList()) { (index, message) ->
            PromptTemplateChatMessage(index, message.role == model.MessageRole.User, message.role == model.MessageRole.System, message.name, message.content)
        }
        @Suppress("UNCHECKED_CAST")
        val rendered = renderer.render(PromptTemplateRequest(built.messages as List<app.ralbelix.core.prompt.PromptMessage>, ArrayList(),
            request.metadata, history, macroContext(request)))
        val updates = rendered.variableUpdates
        val before = built.promptTemplateVariableUpdates
        val diagnostics = built.diagnostics
        return PromptBuildResult(rendered.messages, built.stop, built.maxTokens, built.providerType,
            PromptDiagnostics(diagnostics.activatedWorldEntryIds, diagnostics.estimatedTokenCount, diagnostics.warnings + rendered.warnings),
            PromptTemplateVariableUpdates(updates.local ?: before.local, updates.global ?: before.global, updates.message ?: before.message))
    }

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
