/*
 * Sends one chat-completions request through the EvaluateTask's HTTP client and reports the result
 * as GenerateChunk emissions on the calling flow. A non-success status becomes one Failed chunk,
 * and a non-streaming body is parsed whole. A streamed body is read as server-sent "data:" lines:
 * each line is forwarded as a Delta while text, reasoning, tool-call fragments, finish reason and
 * usage build up into a final Completed chunk. A child Job links the blocking call to coroutine
 * cancellation.
 */
package app.ralbelix.ollama

import app.ralbelix.core.model.RalbelixError
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.coroutineContext
import app.ralbelix.creation.getLocalizedString

internal suspend fun FlowCollector<GenerateChunk>.collectChat(task: EvaluateTask, config: ProviderConfig, request: GenerateRequest) {
    val body = task.buildRequestBody(config, request)
    // For provider id "deepseek" the configured chatCompletionsPath is ignored and defaultChatPath
    // is always used; other providers use the configured path, falling back to the default when it
    // is absent.
    val localFallback = if (task.providerId == "deepseek") task.defaultChatPath else EvaluateTask.configString(config, "chatCompletionsPath") ?: task.defaultChatPath
    val url = EvaluateTask.buildUrl(config, localFallback)
    val requestBuilder = Request.Builder().url(url)
    task.applyHeaders(requestBuilder, config)
    val okRequest = requestBuilder.post(body.toString().toRequestBody(EvaluateTask.jsonMediaType)).build()
    val call = task.httpClient.newCall(okRequest)
    // Cancels the HTTP call once this job completes or its parent is cancelled.
    val scope = Job(coroutineContext[Job])
    scope.invokeOnCompletion { call.cancel() }
    try {
        call.execute().use { response ->
            val code = response.code
            val source = response.body
            if (!response.isSuccessful) {
                // The body text is preferred as the error message, with the status reason phrase
                // used only when the body is blank.
                var message = source?.string().orEmpty()
                if (message.isBlank()) message = response.message
                // Only 429 and 5xx are retryable, so 503 is retryable while 404 is not.
                val retryable = code == 429 || code in 500 until 600
                emit(GenerateChunk.Failed(RalbelixError(8, "provider_http_$code", message, retryable)))
                return@use
            }
            if (!request.stream) {
                val text = source?.string().orEmpty()
                // A 200 body can still carry a provider error object, which is reported as Failed
                // instead of being parsed as a completion.
                val providerError = task.parseError(text)
                if (providerError != null) emit(GenerateChunk.Failed(providerError)) else {
                    val parsed = task.parseCompletion(text)
                    emit(GenerateChunk.Completed(parsed.content, parsed.finishReason, parsed.usage, parsed.toolCalls, parsed.reasoning))
                }
                return@use
            }
            val stream = source?.source()
            val captureDiagnostics = request.metadata["capture_response_diagnostics"]
                ?.let { it.jsonPrimitive.contentOrNull } == "true"
            val sseSample = StringBuilder()
            var sseCount = 0
            var text = ""; var reasoning = ""; var finish: String? = null
            var usage: JsonObject? = null
            val calls = linkedMapOf<Int, PromptDiagnostics2>()
            var done = false
            while (stream != null && !stream.exhausted()) {
                // Checked once per line, so cancellation stops the read between lines rather than
                // waiting for the stream to end.
                coroutineContext.ensureActive()
                val line = stream.readUtf8Line().orEmpty()
                // Event names, comments and blank separators are skipped, and "[DONE]" ends the
                // loop with done set.
                if (!line.startsWith("data:")) continue
                val data = line.removePrefix("data:").trim()
                if (data == "[DONE]") { done = true; break }
                val providerError = task.parseError(data)
                if (providerError != null) { emit(GenerateChunk.Failed(providerError)); return@use }
                // Counts only frames that passed the terminator and error checks, so a stream
                // holding nothing but "[DONE]" leaves this at 0.
                sseCount++
                if (captureDiagnostics && sseSample.length < 12_000) {
                    // If 11,990 chars are already held, only 10 chars of the next frame are
                    // appended plus a newline, giving 12,001, after which nothing more is added.
                    sseSample.append(data.take(12_000 - sseSample.length)).append('\n')
                }
                val delta = task.parseStreamDelta(data)
                // Reasoning is emitted as a Delta with empty content, ahead of the same frame's
                // content.
                if (delta.reasoning.isNotEmpty()) { reasoning += delta.reasoning; emit(GenerateChunk.Delta("", delta.reasoning)) }
                if (delta.content.isNotEmpty()) { text += delta.content; emit(GenerateChunk.Delta(delta.content)) }
                // Fragments merge by index in first-seen order. A later fragment overwrites the id
                // when present and the name only when non-blank, and its arguments are appended,
                // so '{"a":' then '1}' yields '{"a":1}'.
                delta.toolCalls.forEach { fragment ->
                    val call = calls.getOrPut(fragment.index) {
                        PromptDiagnostics2().apply {
                            id = fragment.id.orEmpty()
                            name = fragment.name.orEmpty()
                            arguments = ""
                        }
                    }
                    fragment.id?.let { call.id = it }
                    fragment.name?.let { if (!it.isBlank()) call.name = it }
                    call.arguments += fragment.arguments.orEmpty()
                }
                // Keeps the last non-null finish reason and the last usage object reported.
                finish = delta.finishReason ?: finish
                delta.usage?.let { usage = it }
            }
            val requireTerminator = request.metadata["require_stream_terminator"]
                ?.let { it.jsonPrimitive.contentOrNull }
            if (sseCount == 0) {
                emit(GenerateChunk.Failed(RalbelixError(12, "provider_invalid_stream", getLocalizedString("oai_error_stream_invalid"), false)))
            } else if (requireTerminator == "true" && !done && finish == null) {
                emit(GenerateChunk.Failed(RalbelixError(12, "provider_incomplete_stream", getLocalizedString("oai_error_stream_incomplete", sseCount), false)))
            } else {
                val toolCalls = task.buildToolCalls(calls)
                val diagnostics = if (captureDiagnostics) buildJsonObject {
                    put("contentType", JsonPrimitive(response.header("Content-Type") ?: ""))
                    put("dataFrames", JsonPrimitive(sseCount))
                    put("responseSample", JsonPrimitive(sseSample.toString()))
                } else null
                emit(GenerateChunk.Completed(text, finish, usage, toolCalls, reasoning, diagnostics))
            }
        }
    } catch (cause: CancellationException) {
        // The HTTP call is cancelled, and the exception is rethrown so cancellation is not
        // reported as a network failure.
        call.cancel()
        throw cause
    } catch (cause: Exception) {
        // Any other exception, including I/O failures from execute or reading the body, becomes a
        // retryable provider_network failure.
        emit(GenerateChunk.Failed(RalbelixError("provider_network", cause.message ?: "Network error", cause::class.simpleName, true)))
    } finally {
        // Completing the Job runs the completion handler registered above, which cancels the call,
        // and detaches the Job from its parent on every exit path.
        scope.complete()
    }
}
