/*
 * Consumes provider generation chunks, writing results into Ref holders owned by the caller, which
 * can read them after the flow finishes. Delta text is appended to the accumulator and, when
 * streaming, sent to extensions. Completion stores the final text and tool calls, and failure
 * throws.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.provider.GenerateChunk
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlin.jvm.internal.Ref

class GenerateChunkCollector(
    private val accumulator: Ref.ObjectRef<String>,
    private val streaming: Boolean,
    private val coordinator: ChatGenerationCoordinator,
    private val requestId: String,
    private val responseState: Ref.ObjectRef<String>,
    private val completionState: Ref.ObjectRef<Any?>
) : FlowCollector<GenerateChunk> {

    override suspend fun emit(value: GenerateChunk) {
        when (value) {
            is app.ralbelix.core.provider.`GenerateChunk$Delta` -> {
                // Text accumulates even when not streaming, so completion can fall back to it.
                accumulator.element += value.text
                if (streaming && value.text.isNotEmpty()) {
                    // Extensions get both the full text so far and the new piece
                    dispatchTokenEvent(
                        name = "js_stream_token_received_fully",
                        argument = accumulator.element
                    )
                    dispatchTokenEvent(
                        name = "js_stream_token_received_incrementally",
                        argument = value.text
                    )
                }
            }
            is app.ralbelix.core.provider.`GenerateChunk$Completed` -> {
                // A blank final text, for example "" after streamed deltas "Hi" and " there",
                // yields the accumulated "Hi there".
                responseState.element = value.text.ifBlank {
                    accumulator.element
                }

                completionState.element = value.toolCalls
            }
            is app.ralbelix.core.provider.`GenerateChunk$Failed` -> {
                // Throwing stops collection and surfaces the provider's error message to the
                // collector's caller.
                throw IllegalStateException(
                    value.error.message
                )
            }
        }
    }

    private suspend fun dispatchTokenEvent(
        name: String,
        argument: Any?
    ) {
        coordinator.extensionHost.dispatch(
            ExtensionEvent(
                name = name,
                payload = JsonObject(
                    mapOf(
                        "args" to buildJsonArray {
                            // The args array is always [argument as string, requestId].
                            add(JsonPrimitive(argument.toString()))
                            add(JsonPrimitive(requestId))
                        }
                    )
                )
            )
        )
    }
}
