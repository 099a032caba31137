package app.ralbelix.chat2

import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderSettings
import app.ralbelix.core.provider.PromptTemplates
import app.ralbelix.core.storage.GeneratedImage
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import model.MessageRole

/**
 * One image request of the chat (GenerateImageAction launches it once its checks passed): when [useSummary] is set
 * the model's scene summary of the session comes first (its log goes to [onDiagnostic] when it fails) and is put
 * after the user's [prompt]; then the engine the settings configure still has to be [engine] (the engines are read
 * again into the state through [onEngines]), the image comes from it, is written under the storage root's
 * user/images/, recorded in the session's gallery and the gallery read again into the state ([onImages]). Progress,
 * the result and a failure's message go through [update] (generating, status, result, error). A request that is no
 * longer the summarizer's newest ([requestId]) leaves the state alone.
 */
class GenerateChatImage(
    private val update: StateUpdater,
    private val engine: String,
    private val state: ChatUiState,
    private val summarizer: SessionSummarizer,
    private val onEngines: SessionStateUpdate,
    private val useSummary: Boolean,
    private val character: CharacterCard,
    private val session: ChatSession,
    private val onDiagnostic: ChatStateUpdater,
    private val prompt: String,
    private val negative: String,
    private val onImages: SessionStateUpdate,
    private val requestId: Long,
    c: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private fun current() = summarizer.imageRequestCounter.get() == requestId

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var imagePrompt = prompt
            if (useSummary) {
                update.invoke(true, getLocalizedString("chatimgco_status_summarizing"), null, null)
                val summary = summarizer.generateSummary(character, session, state.persona, state.providerType ?: "", SummaryOptions(),
                    { log -> if (current()) onDiagnostic.invoke(log) })
                imagePrompt = PromptTemplates.mergeListItem(prompt, summary, "")
            }
            imagePrompt = PromptTemplates.fillPlaceholders(imagePrompt, state.persona?.name, character.name)
            if (!current()) return
            update.invoke(true, getLocalizedString("chatimgco_status_generating"), null, null)
            var configured = false
            summarizer.summarizeWithProvider { _, engines, active ->
                onEngines.invoke(active, engines)
                configured = engine in engines
            }
            check(configured) { getLocalizedString("chatimgco_engine_not_configured") }
            val bytes = withContext(Dispatchers.IO) { summarizer.generateImage(engine, imagePrompt, negative) }
            val name = "img-" + UUID.randomUUID() + ".png"
            withContext(Dispatchers.IO, AttachmentFileWriter(summarizer, "user/images/$name", bytes, null) as suspend CoroutineScope.() -> Unit)
            val image = GeneratedImage(
                UUID.randomUUID().toString(), System.currentTimeMillis(),
                listOf(Attachment(name, name, "image/png", "user/images/$name")), imagePrompt, negative, engine, null,
            )
            withContext(Dispatchers.IO) { SessionImageSaver(summarizer, session, image, null).invokeSuspend(Unit) }
            summarizer.loadSessions(session.id) { id, images -> onImages.invoke(id, images) }
            if (current()) update.invoke(false, null, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (current()) update.invoke(false, null, null, getLocalizedString("chatimgco_generate_failed", e.message))
        } finally {
            if (current()) {
                summarizer.imageJob = null
                summarizer.imageSessionId = null
            }
        }
    }
}

/**
 * The image of [prompt] from the image engine [engineId] as the provider settings configure it (its base URL or
 * relay key, its stored settings), with the dialog's [negative] prompt in the request's metadata ("negative_prompt"):
 * the engine's provider answers with a markdown image whose data URI holds the PNG.
 */
internal suspend fun SessionSummarizer.generateImage(engineId: String, prompt: String, negative: String): ByteArray {
    val base = ProviderSettings.loadConfig(chatRepository, engineId)
    val key = base.apiKey ?: chatRepository.get("provider-$engineId-relay-apikey")
    val settings = chatRepository.get("provider-$engineId-settings")
    val options = if (settings != null) mapOf((if (engineId == "novelai-image") "novelai_settings" else "comfyui_settings") to kotlinx.serialization.json.Json.parseToJsonElement(settings)) else emptyMap()
    val config = ProviderConfig(engineId, base.baseUrl, key, base.model, emptyMap<String, String>(), JsonObject(options))
    val provider = providerRegistry.getProvider(engineId)
    val messages = listOf(PromptMessage(MessageRole.User, null, prompt, null, null, null))
    val request = GenerateRequest(PromptBuildResult(messages, null, engineId, null), GenerationPreset(id = "image", providerType = engineId), emptyList<Any>(), false, JsonObject(mapOf("negative_prompt" to kotlinx.serialization.json.JsonPrimitive(negative))), null)
    var text: String? = null
    provider.generate(config, request).collect { chunk: GenerateChunk ->
        when (chunk) {
            is app.ralbelix.core.provider.`GenerateChunk$Completed` -> text = chunk.text
            is app.ralbelix.core.provider.`GenerateChunk$Failed` -> throw IllegalStateException(chunk.error.message)
            else -> Unit
        }
    }
    val data = text?.substringAfter("base64,", "")?.substringBefore(")").orEmpty()
    check(data.isNotEmpty()) { "no image in the answer" }
    return coroutineScope(DecodeBase64Continuation(data, null) as suspend CoroutineScope.() -> ByteArray)
}
