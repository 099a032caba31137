package app.ralbelix.core.provider

import app.ralbelix.ollama.ChatProvider
import app.ralbelix.ollama.MessageCallbacks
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
import util.getLocalizedString
import util.useAndCloseSuspend

class NovelAiImageProvider(
    private val client: OkHttpClient,
) : ChatProvider {

    override val providerId: String = "novelai-image"

    override val displayName: String = "NovelAI"

    override val capabilities: Set<MessageCallbacks> = setOf(MessageCallbacks.Images)

    /**
     * Unknown keys in the stored settings are ignored; otherwise any extra field would make
     * decoding fail and drop every setting to its default.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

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
        return client.newCall(request).useAndCloseSuspend { response: Response ->
            if (!response.isSuccessful) {
                // The failure message carries the status code and the response body text, empty if
                // there is no body.
                throw IOException("HTTP ${response.code}: ${response.body?.string().orEmpty()}")
            }
            // A missing body yields an empty array, never null.
            response.body?.bytes() ?: ByteArray(0)
        }
    }

    override fun generate(
        config: ProviderConfig,
        request: GenerateRequest,
    ): Flow<GenerateEvent> =
        flow<GenerateEvent> {
        }.flowOn(Dispatchers.IO)

    override fun listModels(config: ProviderConfig): List<ProviderModel> =
        NovelAiImageSettings.models.map { (id, label) ->
            ProviderModel(
                id = id,
                label = label,
                capabilities = capabilities,
            )
        }

    override suspend fun checkStatus(config: ProviderConfig): ProviderStatus {
        // A null or blank key ends the check here, before any request is sent.
        val apiKey: String =
            config.apiKey
                ?.takeIf { it.isNotBlank() }
                ?: return ProviderStatus(
                    message = getLocalizedString("novai_status_token_missing"),
                    available = false,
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
                // An endpoint that cannot be built is reported as an unavailable status rather
                // than thrown, with an empty message if the exception carries none.
                return ProviderStatus(
                    message = e.message ?: "",
                    available = false,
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
                    // Only the status code is reported; the response body is not read.
                    throw IOException("HTTP ${response.code}")
                }
                ProviderStatus(
                    message = getLocalizedString("novai_status_connect_success"),
                    available = true,
                )
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate; without this rethrow the generic catch below
            // would report a cancelled check as a failed connection.
            throw e
        } catch (e: Exception) {
            ProviderStatus(
                message = getLocalizedString("novai_status_connect_failed", e.message),
                available = false,
            )
        }
    }

    fun loadSettings(config: ProviderConfig): NovelAiImageSettings {
        val payload: JsonElement? =
            config.options["novelai_settings"]
        if (payload != null) {
            val parsed =
                runCatching {
                    json.decodeFromJsonElement(NovelAiImageSettings.serializer(), payload)
                }.getOrNull()
            // A stored payload that fails to decode is treated like a missing one, so bad settings
            // silently fall back to defaults instead of failing the check.
            if (parsed != null) {
                return parsed
            }
        }
        return NovelAiImageSettings()
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType =
            "application/json; charset=utf-8".toMediaType()
    }
}
