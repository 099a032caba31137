/*
 * Talks to an Ollama server. generate builds an OllamaChatStream on each collection and runs it on
 * the IO dispatcher, while listModels reads the installed models from the tags endpoint. Both pass
 * the config through withDefaultBase, so an empty base URL means the local default address.
 * checkStatus counts the models fetchModels returns and rethrows cancellation.
 */
package app.ralbelix.ollama

import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderCapability
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderModel
import app.ralbelix.core.provider.ProviderStatus
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Ollama: POST {base}/api/chat streamed as NDJSON (one JSON object a line, the last with
 * "done": true), GET {base}/api/tags for the installed models. The chat request and the stream
 * reading are OllamaChatStream's.
 */
open class OataPromptStream(val client: OkHttpClient) : ChatProvider {
    override val providerId: String = "ollama"
    override val displayName: String = "Ollama"
    /**
     * Tools and Reasoning are not advertised here, unlike the OpenAI-compatible adapter.
     */
    override val capabilities: Set<ProviderCapability> = setOf(ProviderCapability.Chat, ProviderCapability.ModelListing)

    /**
     * Unknown keys are ignored when decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    override fun generate(config: ProviderConfig, request: GenerateRequest): Flow<GenerateChunk> =
        flow { OllamaChatStream(withDefaultBase(config), this@OataPromptStream, request)(this) }.flowOn(Dispatchers.IO)

    /**
     * A blank or whitespace-only base URL is swapped for DEFAULT_BASE_URL through
     * ProviderConfig.copy; a set base passes through unchanged.
     */
    private fun withDefaultBase(config: ProviderConfig): ProviderConfig =
        if (config.baseUrl.isNotBlank()) config
        else ProviderConfig.copy(config, DEFAULT_BASE_URL, null, null, null, 0x3C)

    /** The models of GET /api/tags ({"models": [{"name": ...}, ...]}). */
    override fun listModels(config: ProviderConfig): List<ProviderModel> {
        val base = withDefaultBase(config).baseUrl.trimEnd('/')
        val builder = Request.Builder().url("$base/api/tags").get()
        // Only the config's headers are sent; no API key header is built here.
        config.headers.forEach { (k, v) -> builder.header(k.toString(), v.toString()) }
        client.newCall(builder.build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}: $body")
            val obj = runCatching { json.parseToJsonElement(body) as? JsonObject }.getOrNull()
                ?: throw java.io.IOException("Bad model list")
            // A missing or non-array "models" gives an empty list.
            return (obj["models"] as? JsonArray).orEmpty().mapNotNull { element ->
                val model = element as? JsonObject ?: return@mapNotNull null
                val name = (model["name"] as? JsonPrimitive)?.contentOrNull
                    ?: (model["model"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                // The raw model object is kept as the model's metadata.
                ProviderModel(name, name, capabilities, model)
            }
        }
    }

    override suspend fun checkStatus(config: ProviderConfig): ProviderStatus =
        try {
            val models = fetchModels(config)
            ProviderStatus(getLocalizedString("provider_status_connected", models.size), true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ProviderStatus(getLocalizedString("provider_status_failed", e.message ?: e.javaClass.simpleName), false)
        }

    companion object {
        /**
         * The loopback address used when the config has no base URL.
         */
        const val DEFAULT_BASE_URL = "http://127.0.0.1:11434"

        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
