package app.ralbelix.ollama

import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderCapability
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderModel
import app.ralbelix.core.provider.ProviderStatus
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.ComfyUiSettings
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.jsonObject
import kotlin.random.Random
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
import okhttp3.Response
import util.useAndCloseSuspend
import app.instruct.ValueMapper
import app.script.DispatchFunction
import app.script.SwitchLambda
import java.util.UUID

/** A failed image-server request: [code] like "comfy_http_500", [retryable] for 429 and 5xx. */
class ProviderRequestException(val code: String, val retryable: Boolean, message: String) : Exception(message)

/**
 * The ComfyUI HTTP API: queue a workflow (POST /prompt), read its history (GET /history/{id}),
 * fetch an output image (GET /view). The answers are read by the first commit's checks:
 * DispatchFunction kind 7 (the queue answer), SwitchLambda kind 9 (the history), ValueMapper kind 16 (the image).
 */
class ComfyClient(private val client: OkHttpClient, private val baseUrl: String) {
    val json: Json = Json { ignoreUnknownKeys = true }
    private val clientId = UUID.randomUUID().toString()

    private fun url(path: String) = baseUrl.trim().trimEnd('/') + path

    /** Queues [workflow] (API format) and returns its prompt id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queue(workflow: JsonObject): String? {
        val body = buildJsonObject { put("prompt", workflow); put("client_id", clientId) }
        val request = Request.Builder().url(url("/prompt"))
            .post(body.toString().toRequestBody(EvaluateTask.jsonMediaType)).build()
        return client.newCall(request).useAndCloseSuspend(DispatchFunction(7, this) as (Response) -> Any?) as String?
    }

    /** The history entry of [promptId], or null while it is still running. */
    suspend fun history(promptId: String): JsonObject? =
        client.newCall(Request.Builder().url(url("/history/$promptId")).get().build()).useAndCloseSuspend(SwitchLambda(this, promptId)) as JsonObject?

    /** The bytes of an output image named in a history entry. */
    suspend fun view(filename: String, subfolder: String, type: String): ByteArray {
        val httpUrl = url("/view").toHttpUrl().newBuilder()
            .addQueryParameter("filename", filename)
            .addQueryParameter("subfolder", subfolder)
            .addQueryParameter("type", type).build()
        return client.newCall(Request.Builder().url(httpUrl).get().build()).useAndCloseSuspend(ValueMapper(16)) as ByteArray
    }

    /** Queues [workflow], waits for its history (polling every [pollMillis]) and returns the first output image. */
    suspend fun generate(workflow: JsonObject, pollMillis: Long = 500, maxPolls: Int = 600): ByteArray {
        val promptId = queue(workflow) ?: throw ProviderRequestException("comfy_bad_response", true, getLocalizedString("comfy_error_bad_response", "prompt_id"))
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

/**
 * ComfyUI in the registry ("comfyui"): the image settings test its connection and list its checkpoints; the chat's
 * image request is queued as a workflow made from the saved settings (the "comfyui_settings" option) and answered,
 * as NovelAiImageProvider answers, with a markdown image whose data URI holds the PNG.
 */
open class ComfyUiProvider(private val client: OkHttpClient) : ChatProvider {
    override val providerId: String = "comfyui"
    override val displayName: String = "ComfyUI"
    override val capabilities: Set<ProviderCapability> = setOf(ProviderCapability.Images, ProviderCapability.ModelListing)

    fun clientFor(config: ProviderConfig): ComfyClient = ComfyClient(client, config.baseUrl)

    /**
     * The image of the request's last message: the default workflow when none is saved, else the saved one; the
     * negative text is the saved negative prompt and the request's ("negative_prompt" metadata), blank parts left out.
     */
    override fun generate(config: ProviderConfig, request: GenerateRequest): Flow<GenerateChunk> =
        flow<GenerateChunk> {
            val comfy = clientFor(config)
            val settings = config.options["comfyui_settings"]?.let {
                @Suppress("UNCHECKED_CAST")
                runCatching { comfy.json.decodeFromJsonElement(ComfyUiSettings.`$serializer`.INSTANCE as KSerializer<ComfyUiSettings>, it) }.getOrNull()
            } ?: ComfyUiSettings()
            val prompt = (request.prompt.messages.lastOrNull() as? PromptMessage)?.content.orEmpty()
            val negative = listOf(settings.negativePrompt, (request.metadata["negative_prompt"] as? JsonPrimitive)?.contentOrNull.orEmpty())
                .filter { it.isNotBlank() }.joinToString(", ")
            val workflow = if (settings.workflowJson.isBlank()) defaultWorkflow(settings, config.model.orEmpty(), prompt, negative)
                else savedWorkflow(comfy.json.parseToJsonElement(settings.workflowJson).jsonObject, prompt, negative)
            val png = comfy.generate(workflow)
            emit(GenerateChunk.Completed("![image](data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png) + ")", "stop", null, null, null, 60))
        }.flowOn(Dispatchers.IO)

    /**
     * The "Default workflow": ComfyUI's plain text-to-image graph (checkpoint, clip skip, positive and negative
     * text, empty latent, sampler, decode, save) filled from [s]; a seed of -1 is a random one, a blank sampler or
     * scheduler ComfyUI's own default (euler, normal).
     */
    private fun defaultWorkflow(s: ComfyUiSettings, model: String, prompt: String, negative: String): JsonObject {
        fun link(id: String, slot: Int) = JsonArray(listOf(JsonPrimitive(id), JsonPrimitive(slot)))
        fun node(type: String, inputs: JsonObjectBuilder.() -> Unit) = buildJsonObject { put("class_type", type); put("inputs", buildJsonObject(inputs)) }
        return buildJsonObject {
            put("4", node("CheckpointLoaderSimple") { put("ckpt_name", model) })
            put("10", node("CLIPSetLastLayer") { put("clip", link("4", 1)); put("stop_at_clip_layer", -s.clipSkip.coerceAtLeast(1)) })
            put("6", node("CLIPTextEncode") { put("text", prompt); put("clip", link("10", 0)) })
            put("7", node("CLIPTextEncode") { put("text", negative); put("clip", link("10", 0)) })
            put("5", node("EmptyLatentImage") { put("width", s.width); put("height", s.height); put("batch_size", 1) })
            put("3", node("KSampler") {
                put("seed", if (s.seed < 0) Random.nextLong(0, Long.MAX_VALUE) else s.seed); put("steps", s.steps); put("cfg", s.cfgScale)
                put("sampler_name", s.sampler.ifBlank { "euler" }); put("scheduler", s.scheduler.ifBlank { "normal" }); put("denoise", s.denoise)
                put("model", link("4", 0)); put("positive", link("6", 0)); put("negative", link("7", 0)); put("latent_image", link("5", 0))
            })
            put("8", node("VAEDecode") { put("samples", link("3", 0)); put("vae", link("4", 2)) })
            put("9", node("SaveImage") { put("filename_prefix", "ComfyUI"); put("images", link("8", 0)) })
        }
    }

    /** [workflow] as saved, with [prompt] and [negative] in the text of the nodes its sampler's positive and negative name. */
    private fun savedWorkflow(workflow: JsonObject, prompt: String, negative: String): JsonObject {
        val texts = HashMap<String, String>()
        for (node in workflow.values) {
            val inputs = (node as? JsonObject)?.get("inputs") as? JsonObject ?: continue
            for ((input, text) in listOf("positive" to prompt, "negative" to negative)) {
                ((inputs[input] as? JsonArray)?.firstOrNull() as? JsonPrimitive)?.contentOrNull?.let { texts[it] = text }
            }
        }
        return JsonObject(workflow.mapValues { (id, node) ->
            val text = texts[id] ?: return@mapValues node
            val obj = node.jsonObject
            if ((obj["inputs"] as? JsonObject)?.containsKey("text") != true) return@mapValues node
            JsonObject(obj + ("inputs" to JsonObject(obj["inputs"]!!.jsonObject + ("text" to JsonPrimitive(text)))))
        })
    }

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
