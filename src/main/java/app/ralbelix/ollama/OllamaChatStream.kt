/*
 * Sends a generation request to an Ollama-style `/api/chat` endpoint and turns the reply into
 * `GenerateChunk` events on the given collector. The JSON body is built from the config and
 * request, and the call runs on the session's client. A non-2xx response yields one `Failed`
 * chunk. A non-streaming reply yields one `Completed` chunk. A streaming reply is read line by
 * line as JSON objects, each non-empty piece emitted as a `Delta`, followed by a `Completed` chunk
 * that holds the joined text.
 */
package app.ralbelix.ollama

import app.ralbelix.core.model.RalbelixError
import model.MessageRole as PromptMessageKind
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class OllamaChatStream(
    private val config: ProviderConfig,
    private val session: OataPromptStream,
    private val request: GenerateRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<GenerateChunk>) {
        // When the config sets no model, the companion's default is sent.
        val model = config.model ?: DEFAULT_MODEL
        val body = buildJsonObject {
            put("model", model)
            put("stream", request.stream)
            putJsonObject("options") {
                val preset = request.preset
                // Each sampling option is written only when the preset sets it, so unset values
                // are left to the server.
                preset.temperature?.let { put("temperature", it.toDouble()) }
                preset.topP?.let { put("top_p", it.toDouble()) }
                preset.topK?.let { put("top_k", it) }
                preset.maxTokens?.let { put("num_predict", it) }
                if (preset.stop.isNotEmpty()) {
                    putJsonArray("stop") {
                        preset.stop.forEach { s -> add(JsonPrimitive(s)) }
                    }
                }
            }
            putJsonArray("messages") {
                // Each message is cast to `PromptMessage`, so any other element type throws
                // `ClassCastException` before the request is sent.
                request.prompt.messages.map { it as app.ralbelix.core.prompt.PromptMessage }.forEach { message ->
                    add(
                        buildJsonObject {
                            put(
                                "role",
                                when (message.role) {
                                    PromptMessageKind.System -> "system"
                                    PromptMessageKind.User -> "user"
                                    // Both `Assistant` and `Character` messages go out with the
                                    // role `assistant`.
                                    PromptMessageKind.Assistant,
                                    PromptMessageKind.Character -> "assistant"
                                    PromptMessageKind.Tool -> "tool"
                                },
                            )
                            put("content", message.content)
                        },
                    )
                }
            }
        }

        val httpRequest = Request.Builder()
            .url(config.baseUrl.trimEnd('/') + "/api/chat")
            .header("Content-Type", "application/json")
        // `header` replaces earlier values, so a configured `Content-Type` overrides the JSON one
        // set above.
        config.headers.forEach { (key, value) -> httpRequest.header(key.toString(), value.toString()) }
        httpRequest.method("POST", body.toString().toRequestBody(OataPromptStream.JSON_MEDIA_TYPE))

        val call = session.client.newCall(httpRequest.build())
        // Child job of the collector: cancels the HTTP call when the collecting coroutine is cancelled.
        val cancelWatcher = Job(coroutineContext[Job])
        // The handler runs on any completion of the watcher, including the `complete()` in
        // `finally`, not only on cancellation.
        cancelWatcher.invokeOnCompletion { call.cancel() }
        try {
        call.execute().use { response ->
            if (!response.isSuccessful) {
                // The error body is used as the message; if it is blank or absent, the HTTP status
                // message is used instead.
                val message = response.body?.string().orEmpty().ifBlank { response.message }
                collector.emit(
                    GenerateChunk.Failed(
                        RalbelixError(
                            8,
                            "ollama_http_${response.code}",
                            message,
                            response.code == 429 || response.code in 500..599,
                        ),
                    ),
                )
                return@use
            }

            if (!request.stream) {
                val raw = response.body?.string().orEmpty()
                collector.emit(
                    GenerateChunk.Completed(
                        runCatching {
                            // Malformed JSON or a missing `message.content` yields an empty
                            // `Completed` rather than an error.
                            session.json.parseToJsonElement(raw).jsonObject["message"]
                                ?.jsonObject?.get("content")?.jsonPrimitive?.contentOrNull.orEmpty()
                        }.getOrDefault(""),
                    ),
                )
                return@use
            }

            val source = response.body?.source()
            var buffer = StringBuilder()
            while (source != null && !source.exhausted()) {
                val line = source.readUtf8Line().orEmpty()
                if (line.isBlank()) continue
                val delta = runCatching {
                    val obj = session.json.parseToJsonElement(line).jsonObject
                    val done = obj["done"]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull() ?: false
                    val content = obj["message"]?.jsonObject?.get("content")?.jsonPrimitive?.contentOrNull.orEmpty()
                    // A line with `done` true maps to null, and so does one that fails to parse;
                    // either null ends the loop through the `break` below.
                    if (done) null else content
                }.getOrNull() ?: break
                // Example: lines carrying "He", "llo" and then `done` emit Delta "He" and Delta
                // "llo", then Completed "Hello".
                if (delta.isNotEmpty()) {
                    buffer.append(delta)
                    collector.emit(GenerateChunk.Delta(delta, ""))
                }
            }
            collector.emit(GenerateChunk.Completed(buffer.toString()))
        }
        } finally {
            // Completing the watcher detaches it from the parent job once the call is finished.
            cancelWatcher.complete()
        }
    }

    private companion object {
        const val DEFAULT_MODEL = "llama3"
    }
}
