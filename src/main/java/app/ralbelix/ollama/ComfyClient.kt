package app.ralbelix.ollama

import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderCapability
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderModel
import app.ralbelix.core.provider.ProviderStatus
import app.ralbelix.core.model.RalbelixError
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/** A failed image-server request: [code] like "comfy_http_500", [retryable] for 429 and 5xx. */
class ProviderRequestException(val code: String, val retryable: Boolean, message: String) : Exception(message)

/**
 * The ComfyUI HTTP API: queue a workflow (POST /prompt), read its history (GET /history/{id}),
 * fetch an output image (GET /view). The response checks are the first commit's
 * (app/script/SwitchLambda case 9 for the history; DispatchFunction kind 7 for the queue answer).
 */
class ComfyClient(private val client: OkHttpClient, private val baseUrl: String) {
    val json: Json = Json { ignoreUnknownKeys = true }
    private val clientId = UUID.randomUUID().toString()

    private fun url(path: String) = baseUrl.trim().trimEnd('/') + path

    /** Queues [workflow] (API format) and returns its prompt id. */
    fun queue(workflow: JsonObject): String {
        val body = buildJsonObject { put("prompt", workflow); put("client_id", clientId) }
        val request = Request.Builder().url(url("/prompt"))
            .post(body.toString().toRequestBody(EvaluateTask.jsonMediaType)).build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val error = runCatching { ((json.parseToJsonElement(text) as JsonObject)["error"] as? JsonPrimitive)?.contentOrNull }.getOrNull()
                throw ProviderRequestException("comfy_http_${response.code}", response.code in 429..599, error?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}")
            }
            val obj = runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()
                ?: throw ProviderRequestException("comfy_bad_response", true, text)
            return (obj["prompt_id"] as? JsonPrimitive)?.contentOrNull
                ?: throw ProviderRequestException("comfy_bad_response", true, text)
        }
    }

    /** The history entry of [promptId], or null while it is still running. */
    fun history(promptId: String): JsonObject? {
        val request = Request.Builder().url(url("/history/$promptId")).get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw ProviderRequestException("comfy_http_${response.code}", response.code in 429..599,
                    getLocalizedString("comfy_error_history_http", response.code))
            }
            val obj = runCatching { json.parseToJsonElement(response.body?.string().orEmpty()) as? JsonObject }.getOrNull()
                ?: throw ProviderRequestException("comfy_bad_response", true, getLocalizedString("comfy_error_history_unparseable"))
            return obj[promptId] as? JsonObject
        }
    }

    /** The bytes of an output image named in a history entry. */
    fun view(filename: String, subfolder: String, type: String): ByteArray {
        val httpUrl = url("/view").toHttpUrl().newBuilder()
            .addQueryParameter("filename", filename)
            .addQueryParameter("subfolder", subfolder)
            .addQueryParameter("type", type).build()
        client.newCall(Request.Builder().url(httpUrl).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw ProviderRequestException("comfy_http_${response.code}", response.code in 429..599, "HTTP ${response.code}")
            return response.body?.bytes() ?: ByteArray(0)
        }
    }

    /** Queues [workflow], waits for its history (polling every [pollMillis]) and returns the first output image. */
    suspend fun generate(workflow: JsonObject, pollMillis: Long = 500, maxPolls: Int = 600): ByteArray {
        val promptId = queue(workflow)
        repeat(maxPolls) {
            val entry = history(promptId)
            val outputs = entry?.get("outputs") as? JsonObject
            outputs?.values?.forEach { output ->
                val image = ((output as? JsonObject)?.get("images") as? JsonArray)?.firstOrNull() as? JsonObject
                if (image != null) {
                    fun field(name: String) = (image[name] as? JsonPrimitive)?.contentOrNull.orEmpty()
                    return view(field("filename"), field("subfolder"), field("type").ifBlank { "output" })
                }
            }
            delay(pollMillis)
        }
        throw ProviderRequestException("comfy_timeout", true, "ComfyUI gave no image for $promptId")
    }

    /** GET /system_stats: the server answers when it is up. */
    fun systemStats(): JsonObject {
        client.newCall(Request.Builder().url(url("/system_stats")).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw ProviderRequestException("comfy_http_${response.code}", response.code in 429..599, "HTTP ${response.code}")
            return json.parseToJsonElement(response.body?.string().orEmpty()) as? JsonObject ?: JsonObject(emptyMap())
        }
    }

    /** The checkpoint names of CheckpointLoaderSimple (GET /object_info/CheckpointLoaderSimple). */
    fun checkpoints(): List<String> {
        client.newCall(Request.Builder().url(url("/object_info/CheckpointLoaderSimple")).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw ProviderRequestException("comfy_http_${response.code}", response.code in 429..599, "HTTP ${response.code}")
            val info = json.parseToJsonElement(response.body?.string().orEmpty()) as? JsonObject ?: return emptyList()
            val node = info["CheckpointLoaderSimple"] as? JsonObject ?: return emptyList()
            val ckpt = ((node["input"] as? JsonObject)?.get("required") as? JsonObject)?.get("ckpt_name") as? JsonArray
            val names = ckpt?.firstOrNull() as? JsonArray ?: return emptyList()
            return names.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        }
    }
}

/** ComfyUI in the registry ("comfyui"): the image settings test its connection and list its checkpoints. */
open class ComfyUiProvider(private val client: OkHttpClient) : ChatProvider {
    override val providerId: String = "comfyui"
    override val displayName: String = "ComfyUI"
    override val capabilities: Set<ProviderCapability> = setOf(ProviderCapability.Images, ProviderCapability.ModelListing)

    fun clientFor(config: ProviderConfig): ComfyClient = ComfyClient(client, config.baseUrl)

    /** Not a text back end: a chat request fails with a message instead of a reply. */
    override fun generate(config: ProviderConfig, request: GenerateRequest): Flow<GenerateChunk> =
        flowOf(GenerateChunk.Failed(RalbelixError("provider_unsupported", "ComfyUI generates images only", null, false)))

    override fun listModels(config: ProviderConfig): List<ProviderModel> =
        clientFor(config).checkpoints().map { ProviderModel(it, it, capabilities, JsonObject(emptyMap())) }

    override suspend fun checkStatus(config: ProviderConfig): ProviderStatus =
        try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { clientFor(config).systemStats() }
            ProviderStatus(getLocalizedString("comfy_status_connected"), true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ProviderStatus(getLocalizedString("provider_status_failed", e.message ?: e.javaClass.simpleName), false)
        }

    override fun supportsSummary(): Boolean = false
}
