/*
 * Generates images over HTTP behind the ChatProvider interface and reports whether the stored API
 * key can reach the service. generate and checkStatus both read NovelAiImageSettings through
 * loadSettings and send the key as a Bearer header on the shared OkHttpClient. In generate, the
 * prompt and settings are built into a JSON body and posted. The first PNG is taken from the
 * response bytes and emitted as one Completed chunk. checkStatus turns every outcome except
 * cancellation into a ProviderStatus rather than throwing.
 */
package app.ralbelix.core.provider

import app.ralbelix.ollama.ChatProvider
import endpoint.buildEndpointUrl
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.ralbelix.creation.getLocalizedString
import util.useAndCloseSuspend

class NovelAiImageProvider(
    private val client: OkHttpClient,
) : ChatProvider {

    override val providerId: String = "novelai-image"

    override val displayName: String = "NovelAI"

    override val capabilities: Set<ProviderCapability> = setOf(ProviderCapability.Images)

    /**
     * Unknown keys are ignored, so stored settings that carry extra fields still decode instead of
     * falling back to defaults.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    private suspend fun postRequest(
        apiKey: String,
        url: String,
        body: String,
        stream: Boolean,
    ): ByteArray {
        val request =
            Request.Builder().apply {
                url(url)
                method("POST", body.toRequestBody(JSON_MEDIA_TYPE))
                header("Authorization", "Bearer $apiKey")
                header("Content-Type", "application/json")
            }.build()
        // A non-2xx reply becomes an IOException that carries the status code and the body text,
        // which ends the generate flow with that error.
        return client.newCall(request).useAndCloseSuspend { response: Response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}: ${response.body?.string().orEmpty()}")
            }
            // A response without a body yields an empty array rather than null.
            response.body?.bytes() ?: ByteArray(0)
        }
    }

    override fun generate(
        config: ProviderConfig,
        request: GenerateRequest,
    ): Flow<GenerateChunk> =
        flow<GenerateChunk> {
            // The prompt is the last message, the negative prompt the request's "negative_prompt" metadata when not
            // blank; the stored settings give model and parameters. The
            // answer is a zip holding the PNG (its first .png, PromptTemplates.extractFirstPng), sent
            // back as a markdown image with a data URI.
            val settings = loadSettings(config)
            // The prefix, the last message's content and the suffix are joined in that order,
            // skipping null and blank parts; for example, "masterpiece", "a cat" and "" give
            // "masterpiece, a cat". A last message that is not a PromptMessage contributes
            // nothing.
            val prompt = listOfNotNull(settings.promptPrefix, (request.prompt.messages.lastOrNull() as? app.ralbelix.core.prompt.PromptMessage)?.content, settings.promptSuffix).filter { it.isNotBlank() }.joinToString(", ")
            val body = kotlinx.serialization.json.buildJsonObject {
                put("input", kotlinx.serialization.json.JsonPrimitive(prompt)); put("model", kotlinx.serialization.json.JsonPrimitive(settings.effectiveModel())); put("action", kotlinx.serialization.json.JsonPrimitive("generate"))
                put("parameters", kotlinx.serialization.json.buildJsonObject {
                    put("width", kotlinx.serialization.json.JsonPrimitive(settings.width)); put("height", kotlinx.serialization.json.JsonPrimitive(settings.height)); put("scale", kotlinx.serialization.json.JsonPrimitive(settings.scale)); put("steps", kotlinx.serialization.json.JsonPrimitive(settings.steps))
                    put("sampler", kotlinx.serialization.json.JsonPrimitive(settings.sampler)); put("noise_schedule", kotlinx.serialization.json.JsonPrimitive(settings.noiseSchedule)); put("cfg_rescale", kotlinx.serialization.json.JsonPrimitive(settings.cfgRescale)); put("sm", kotlinx.serialization.json.JsonPrimitive(settings.smea)); put("sm_dyn", kotlinx.serialization.json.JsonPrimitive(settings.smeaDyn))
                    // When varietyBoost is off, the key is still sent, with an explicit JSON null.
                    put("dynamic_thresholding", kotlinx.serialization.json.JsonPrimitive(settings.dynamicThresholding)); put("qualityToggle", kotlinx.serialization.json.JsonPrimitive(settings.qualityTags)); put("skip_cfg_above_sigma", if (settings.varietyBoost) kotlinx.serialization.json.JsonPrimitive(19) else kotlinx.serialization.json.JsonNull)
                    // Exactly one sample is requested, matching the single image emitted. A
                    // negative seed, for example -1, leaves the seed key out of the body.
                    put("n_samples", kotlinx.serialization.json.JsonPrimitive(1)); if (settings.seed >= 0) put("seed", kotlinx.serialization.json.JsonPrimitive(settings.seed))
                    (request.metadata["negative_prompt"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.takeIf { it.isNotBlank() }?.let { put("negative_prompt", kotlinx.serialization.json.JsonPrimitive(it)) }
                })
            }
            // The settings' generatePath is resolved through buildEndpointUrl, unlike checkStatus,
            // which hard-codes a default URL when no custom endpoint is set.
            val bytes = postRequest(config.apiKey.orEmpty(), buildEndpointUrl(settings, settings.generatePath, true), body.toString(), false)
            // A reply with no PNG fails the flow with an IOException, just as an HTTP error does.
            val png = PromptTemplates.extractFirstPng(bytes) ?: throw IOException("no PNG in the image archive")
            emit(GenerateChunk.Completed("![image](data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png) + ")", "stop", null, null, null, 60))
        }.flowOn(Dispatchers.IO)

    /**
     * The list is static and ignores config. Each model gets this provider's capabilities and an
     * empty options object.
     */
    override fun listModels(config: ProviderConfig): List<ProviderModel> =
        NovelAiImageSettings.models.map { (id, label) ->
            ProviderModel(
                id,
                label,
                capabilities,
                kotlinx.serialization.json.JsonObject(emptyMap()),
            )
        }

    override suspend fun checkStatus(config: ProviderConfig): ProviderStatus {
        // A null or blank key returns a failed status before any request is made.
        val apiKey: String =
            config.apiKey
                ?.takeIf { it.isNotBlank() }
                ?: return ProviderStatus(
                    getLocalizedString("novai_status_token_missing"),
                    false,
                )
        val settings: NovelAiImageSettings = loadSettings(config)
        val url: String =
            try {
                if (settings.useCustomEndpoint) {
                    // A blank custom path falls back to the default subscription endpoint
                    val path: String = settings.statusPath.trim().toString()
                    buildEndpointUrl(
                        settings,
                        if (path.isBlank()) "/user/subscription" else path,
                        false,
                    )
                } else {
                    "https://api.novelai.net/user/subscription"
                }
            } catch (e: IllegalArgumentException) {
                // A URL that buildEndpointUrl rejects is reported as a failed status with the
                // exception message, or an empty string if there is none.
                return ProviderStatus(
                    e.message ?: "",
                    false,
                )
            }
        val request =
            Request.Builder().apply {
                url(url)
                get()
                header("Authorization", "Bearer $apiKey")
            }.build()
        return try {
            client.newCall(request).useAndCloseSuspend { response: Response ->
                if (!response.isSuccessful) {
                    // This is caught by the generic handler below and becomes a failed status that
                    // includes the code.
                    throw IOException("HTTP ${response.code}")
                }
                ProviderStatus(
                    getLocalizedString("novai_status_connect_success"),
                    true,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops, instead of the
            // cancellation being reported as a failed connection.
            throw e
        } catch (e: Exception) {
            ProviderStatus(
                getLocalizedString("novai_status_connect_failed", e.message),
                false,
            )
        }
    }

    /**
     * The config never causes an exception here. A missing payload and one that fails to decode
     * both give default settings.
     */
    fun loadSettings(config: ProviderConfig): NovelAiImageSettings {
        val payload: JsonElement? =
            config.options["novelai_settings"]
        if (payload != null) {
            val parsed =
                runCatching {
                    json.decodeFromJsonElement(NovelAiImageSettings.serializer(), payload)
                }.getOrNull()
            if (parsed != null) {
                return parsed
            }
        }
        return NovelAiImageSettings()
    }

    companion object {
        /**
         * This media type is applied to request bodies in postRequest.
         */
        private val JSON_MEDIA_TYPE: MediaType =
            "application/json; charset=utf-8".toMediaType()
    }
}
