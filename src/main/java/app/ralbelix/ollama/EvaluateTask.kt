/*
 * Builds OpenAI-style chat requests and reads the replies. buildRequestBody turns a
 * GenerateRequest and the config's advanced options into the JSON body. applyHeaders adds the auth
 * and custom headers, and buildUrl joins base and path; listModels uses both, so a header or
 * base-URL option affects model listing as well as chat. generate hands the exchange to
 * collectChat on the IO dispatcher and passes this instance, so the open hooks parseError,
 * parseCompletion, parseStreamDelta and buildToolCalls can be overridden per back end. Options
 * come from ProviderConfig.options through the companion helpers, which return null for absent or
 * unreadable values.
 */
package app.ralbelix.ollama

import app.ralbelix.core.model.RalbelixError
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import model.MessageRole
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Base64

/**
 * An OpenAI-compatible chat back end: POST {base}{chatCompletionsPath} (SSE `data:` frames ending
 * with `[DONE]` when streaming), GET {base}{modelsPath} for the model list. TaskRunner kind 17
 * builds four: the generic adapter (no id given: "openai-compatible") and three hosted services
 * under their own id and name. The advanced options of a custom configuration
 * (OpenAiCompatibilitySettings) arrive in ProviderConfig.options under their field names.
 *
 * The stream reading itself is ChatStreamCollector.collectChat; this class builds the request
 * and parses the frames.
 */
open class EvaluateTask(
    val httpClient: OkHttpClient,
    id: String?,
    name: String?,
    /** Reads an Attachment's bytes (main.AttachmentReader kind 0); images are sent to vision models. */
    private val attachmentReader: ((Any?) -> Any?)?,
    /** The default mask of the compiled constructor call; the defaults are applied from id and name. */
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
) : ChatProvider {

    /**
     * With a null reader and mask 0, imageParts always returns an empty list, so this form never
     * sends images even when supportsVision is set.
     */
    constructor(httpClient: OkHttpClient, id: String?, name: String?) : this(httpClient, id, name, null, 0)

    /**
     * Only a null id or name falls back to the generic adapter values; subclasses pass their own.
     */
    override val providerId: String = id ?: "openai-compatible"
    override val displayName: String = name ?: "OpenAI Compatible"
    /**
     * listModels also copies this set into every ProviderModel it returns.
     */
    override val capabilities: Set<ProviderCapability> =
        setOf(ProviderCapability.Chat, ProviderCapability.ModelListing, ProviderCapability.Tools, ProviderCapability.Reasoning)

    /**
     * Open so a subclass can point at another path; for listing, a non-blank modelsPath option
     * takes precedence over defaultModelsPath.
     */
    open val defaultChatPath: String = "/v1/chat/completions"
    open val defaultModelsPath: String = "/v1/models"

    /**
     * flowOn moves the flow body to Dispatchers.IO, so blocking OkHttp calls stay off the
     * collector's thread; each collection runs the block again.
     */
    override fun generate(config: ProviderConfig, request: GenerateRequest): Flow<GenerateChunk> =
        flow { collectChat(this@EvaluateTask, config, request) }.flowOn(Dispatchers.IO)

    /** The request body: model, messages, sampling from the preset, the max-tokens field, stop, extras. */
    open fun buildRequestBody(config: ProviderConfig, request: GenerateRequest): JsonObject {
        val preset = request.preset
        // The option renames the token-limit key; with nothing set, a limit of 512 is sent as
        // "max_tokens": 512.
        val maxTokensField = configString(config, "maxTokensField") ?: "max_tokens"
        // Absent options, or options whose text is not a boolean, count as false.
        val includeUsage = configBoolean(config, "includeUsage") ?: false
        val supportsTopK = configBoolean(config, "supportsTopK") ?: false
        val supportsVision = configBoolean(config, "supportsVision") ?: false
        // Attachments are read only when vision is enabled.
        val images = if (supportsVision) imageParts(request) else emptyList()
        // Every prompt message must be a PromptMessage; any other element makes this cast throw
        // ClassCastException.
        val messages = request.prompt.messages.map { it as app.ralbelix.core.prompt.PromptMessage }
        // Images join only the last user message: for roles [system, user, assistant, user] that
        // is index 3. With no user message the index is -1, and the images are dropped.
        val lastUser = messages.indexOfLast { it.role == MessageRole.User }
        val content = buildJsonObject {
            // A missing model is sent as an empty string, not omitted.
            put("model", config.model ?: "")
            put("messages", buildJsonArray {
                messages.forEachIndexed { index, message ->
                    add(buildJsonObject {
                        put("role", roleName(message.role))
                        // The name field is left out for system messages and for blank names.
                        if (!message.name.isNullOrBlank() && message.role != MessageRole.System) put("name", message.name)
                        // Content becomes an array of one text part followed by the image parts.
                        if (index == lastUser && images.isNotEmpty()) {
                            put("content", buildJsonArray {
                                add(buildJsonObject { put("type", "text"); put("text", message.content) })
                                images.forEach { add(it) }
                            })
                        } else {
                            put("content", message.content)
                        }
                        // wireFields are written after role, name and content, so a key with the
                        // same name replaces those values.
                        message.wireFields?.forEach { (key, value) -> put(key, value) }
                    })
                }
            })
            put("stream", request.stream)
            // include_usage is asked for only on streamed requests.
            if (request.stream && includeUsage) put("stream_options", buildJsonObject { put("include_usage", true) })
            preset.temperature?.let { put("temperature", it.toDouble()) }
            preset.topP?.let { put("top_p", it.toDouble()) }
            if (supportsTopK) preset.topK?.let { put("top_k", it.toInt()) }
            preset.presencePenalty?.let { put("presence_penalty", it.toDouble()) }
            preset.frequencyPenalty?.let { put("frequency_penalty", it.toDouble()) }
            // A negative seed counts as unset: -1 sends no seed field.
            preset.seed?.let { if (it.toLong() >= 0) put("seed", it.toLong()) }
            (request.prompt.maxTokens ?: preset.maxTokens)?.let { put(maxTokensField, it.toInt()) }
            // Prompt stops come first, then preset stops; each entry goes through toString and
            // duplicates are dropped, so ["\n","END"] + ["END"] gives ["\n","END"].
            val stop = (request.prompt.stop.orEmpty() + preset.stop.orEmpty()).map { it.toString() }.distinct()
            // An empty list leaves the stop key out.
            if (stop.isNotEmpty()) put("stop", JsonArray(stop.map { JsonPrimitive(it) }))
            // Both maps are applied last and overwrite any earlier key, even model or stream;
            // extraBody wins over completionSettings.
            request.completionSettings?.forEach { (key, value) -> put(key, value) }
            configJson(config, "extraBody")?.forEach { (key, value) -> put(key, value) }
        }
        return content
    }

    private fun imageParts(request: GenerateRequest): List<JsonObject> {
        // Without a reader, nothing is attached.
        val reader = attachmentReader ?: return emptyList()
        return request.attachments.orEmpty().mapNotNull { attachment ->
            val bytes = reader(attachment) as? ByteArray ?: return@mapNotNull null
            // mimeType is read by reflection from a public field. A missing or non-String field,
            // or a null attachment, falls back to image/png, because runCatching swallows the
            // exception.
            val mime = runCatching { attachment!!.javaClass.getField("mimeType").get(attachment) as? String }.getOrNull() ?: "image/png"
            // Non-image attachments are skipped.
            if (!mime.startsWith("image/")) return@mapNotNull null
            buildJsonObject {
                put("type", "image_url")
                // Bytes are embedded inline as a base64 data URL.
                put("image_url", buildJsonObject { put("url", "data:$mime;base64," + Base64.getEncoder().encodeToString(bytes)) })
            }
        }
    }

    /** Auth header (authHeader, authScheme + key), the config's headers, then the extraHeaders JSON. */
    open fun applyHeaders(builder: Request.Builder, config: ProviderConfig) {
        builder.header("Content-Type", "application/json")
        val key = config.apiKey
        if (!key.isNullOrBlank()) {
            // Without an authHeader option, the key goes in Authorization.
            val header = configString(config, "authHeader")?.takeIf { it.isNotBlank() } ?: "Authorization"
            // Read directly rather than through configString, so a blank scheme survives and sends
            // the bare key. With the scheme absent, the header is "Authorization: Bearer <key>".
            val scheme = (config.options["authScheme"] as? JsonPrimitive)?.contentOrNull ?: "Bearer"
            builder.header(header, if (scheme.isBlank()) key else "$scheme $key")
        }
        // Request.Builder.header replaces earlier values, so config headers override the auth
        // header of the same name, and extraHeaders override both.
        config.headers.forEach { (k, v) -> builder.header(k.toString(), v.toString()) }
        // String values are sent without JSON quotes; objects and arrays are sent as their JSON
        // text.
        configJson(config, "extraHeaders")?.forEach { (k, v) ->
            builder.header(k, (v as? JsonPrimitive)?.contentOrNull ?: v.toString())
        }
    }

    /** A provider error object ({"error": {...}} or {"error": "..."}) in a body or frame, else null. */
    open fun parseError(text: String): RalbelixError? {
        // Text that is not a JSON object is not an error, so callers can go on treating it as
        // content.
        val obj = parseObject(text) ?: return null
        val error = obj["error"] ?: return null
        // "error": null counts as success.
        if (error is JsonNull) return null
        val message = when (error) {
            is JsonObject -> error["message"]?.let { (it as? JsonPrimitive)?.contentOrNull } ?: error.toString()
            is JsonPrimitive -> error.contentOrNull ?: ""
            else -> error.toString()
        }
        // A code is appended to the error kind: {"code":"rate_limited"} gives
        // provider_error_rate_limited, and a numeric 429 gives provider_error_429.
        val code = (error as? JsonObject)?.get("code")?.let { (it as? JsonPrimitive)?.contentOrNull }
        return RalbelixError("provider_error" + (code?.let { "_$it" } ?: ""), message, null, false)
    }

    /**
     * The fields read from one non-streamed reply; reasoning is empty when none was sent.
     */
    class Parsed(
        val content: String,
        val finishReason: String?,
        val usage: JsonObject?,
        val toolCalls: JsonArray?,
        val reasoning: String,
    )

    /** A non-streamed reply: the first choice's message. */
    open fun parseCompletion(text: String): Parsed {
        /**
         * A body that is not JSON is returned whole as content, with no finish reason, usage or
         * tool calls.
         */
        val obj = parseObject(text) ?: return Parsed(text, null, null, null, "")
        /**
         * Only the first choice is read; other choices are ignored.
         */
        val choice = (obj["choices"] as? JsonArray)?.firstOrNull() as? JsonObject
        val message = choice?.get("message") as? JsonObject
        return Parsed(
            content = message?.string("content").orEmpty(),
            finishReason = choice?.string("finish_reason"),
            usage = obj["usage"] as? JsonObject,
            toolCalls = (message?.get("tool_calls") as? JsonArray)?.takeIf { it.isNotEmpty() },
            reasoning = (message?.string("reasoning_content") ?: message?.string("reasoning")).orEmpty(),
        )
    }

    /**
     * One streamed piece of a tool call; index picks the call it extends, and null parts add
     * nothing new.
     */
    class ToolCallFragment(val index: Int, val id: String?, val name: String?, val arguments: String?)

    class StreamDelta(
        val content: String,
        val reasoning: String,
        val toolCalls: List<ToolCallFragment>,
        val finishReason: String?,
        val usage: JsonObject?,
    )

    /** One SSE data frame: the first choice's delta, its finish reason, and usage when sent. */
    open fun parseStreamDelta(data: String): StreamDelta {
        /**
         * An unparsable frame yields an empty delta instead of throwing, so the stream continues.
         */
        val obj = parseObject(data) ?: return StreamDelta("", "", emptyList(), null, null)
        val choice = (obj["choices"] as? JsonArray)?.firstOrNull() as? JsonObject
        val delta = choice?.get("delta") as? JsonObject
        val fragments = (delta?.get("tool_calls") as? JsonArray).orEmpty().mapNotNull { element ->
            val call = element as? JsonObject ?: return@mapNotNull null
            val function = call["function"] as? JsonObject
            ToolCallFragment(
                index = (call["index"] as? JsonPrimitive)?.intOrNull ?: 0,
                id = call.string("id"),
                name = function?.string("name"),
                arguments = function?.string("arguments"),
            )
        }
        /**
         * reasoning_content is preferred over reasoning when both are present.
         */
        return StreamDelta(
            content = delta?.string("content").orEmpty(),
            reasoning = (delta?.string("reasoning_content") ?: delta?.string("reasoning")).orEmpty(),
            toolCalls = fragments,
            finishReason = choice?.string("finish_reason"),
            usage = obj["usage"] as? JsonObject,
        )
    }

    /** The tool calls gathered from the stream, in index order, in the OpenAI wire form; null when none. */
    open fun buildToolCalls(calls: Map<Int, PromptDiagnostics2>): JsonArray? {
        // No gathered calls gives null, so no tool_calls field is written.
        if (calls.isEmpty()) return null
        // toSortedMap orders by index: keys {2, 0} give call 0 first, then call 2.
        return JsonArray(calls.toSortedMap().values.map { call ->
            buildJsonObject {
                put("id", call.id)
                put("type", "function")
                put("function", buildJsonObject { put("name", call.name); put("arguments", call.arguments) })
            }
        })
    }

    override fun listModels(config: ProviderConfig): List<ProviderModel> {
        // A blank modelsPath option is ignored.
        val path = configString(config, "modelsPath")?.takeIf { it.isNotBlank() } ?: defaultModelsPath
        val builder = Request.Builder().url(buildUrl(config, path)).get()
        applyHeaders(builder, config)
        // execute blocks the caller; use closes the response even when a throw follows.
        httpClient.newCall(builder.build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A non-2xx reply throws with its status and body, which checkStatus shows as the
            // failure text.
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}: $body")
            val obj = parseObject(body) ?: throw java.io.IOException("Bad model list")
            // "data" is read first, then "models"; if neither is an array, the list is empty.
            val list = (obj["data"] as? JsonArray) ?: (obj["models"] as? JsonArray) ?: JsonArray(emptyList())
            // An id comes from "id", then "name", or from a bare string element; anything else is
            // skipped.
            return list.mapNotNull { element ->
                val id = when (element) {
                    is JsonObject -> element.string("id") ?: element.string("name")
                    is JsonPrimitive -> element.contentOrNull
                    else -> null
                } ?: return@mapNotNull null
                // The id doubles as the display name, and every model gets the provider's full
                // capability set.
                ProviderModel(id, id, capabilities, JsonObject(emptyMap()))
            }
        }
    }

    /** Lists the models: a reachable server reports how many it serves. */
    override suspend fun checkStatus(config: ProviderConfig): ProviderStatus =
        try {
            // The connected message shows the number of models fetchModels returned.
            val models = fetchModels(config)
            ProviderStatus(getLocalizedString("provider_status_connected", models.size), true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without a message, the exception's class name is shown.
            ProviderStatus(getLocalizedString("provider_status_failed", e.message ?: e.javaClass.simpleName), false)
        }

    companion object {
        @JvmField
        val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * A single parser used for option text, response bodies and stream frames.
         */
        internal val json = Json { ignoreUnknownKeys = true }

        /** An advanced option by its OpenAiCompatibilitySettings field name, as text; null if absent or blank. */
        @JvmStatic
        fun configString(config: ProviderConfig, key: String): String? =
            (config.options[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

        /**
         * Null when absent, not a primitive, or its text is not a boolean; a quoted "true" counts
         * like the literal.
         */
        @JvmStatic
        fun configBoolean(config: ProviderConfig, key: String): Boolean? =
            (config.options[key] as? JsonPrimitive)?.booleanOrNull

        /** An option holding a JSON object, given either as an object or as its text. */
        @JvmStatic
        fun configJson(config: ProviderConfig, key: String): JsonObject? =
            when (val value = config.options[key]) {
                is JsonObject -> value
                is JsonPrimitive -> value.contentOrNull?.let { runCatching { json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
                else -> null
            }

        /** Base URL + path; a base ending in "/v1" and a path starting with "/v1/" share one "/v1". */
        @JvmStatic
        fun buildUrl(config: ProviderConfig, path: String): String {
            val base = config.baseUrl.trim().trimEnd('/')
            // A path without a leading slash gets one.
            val p = if (path.startsWith("/")) path else "/$path"
            return if (base.endsWith("/v1") && p.startsWith("/v1/")) base + p.removePrefix("/v1") else base + p
        }

        /**
         * Null for invalid JSON or a top level that is not an object.
         */
        internal fun parseObject(text: String): JsonObject? =
            runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()

        /**
         * A null role and any role not listed map to assistant.
         */
        internal fun roleName(role: MessageRole?): String = when (role) {
            MessageRole.System -> "system"
            MessageRole.User -> "user"
            MessageRole.Tool -> "tool"
            else -> "assistant"
        }

        /**
         * Null for a missing key, JSON null or a non-primitive value; numbers and booleans give
         * their text.
         */
        private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
    }
}

/** A tool call put together from stream fragments (ChatStreamCollector). */
class PromptDiagnostics2 {
    /**
     * All three fields start empty, so buildToolCalls always writes strings, even for parts that
     * never arrived.
     */
    var id: String = ""
    var name: String = ""
    var arguments: String = ""
}
