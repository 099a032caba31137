/*
 * Collects a provider's generation stream for one chat session and turns it into UI state, a
 * stored message and extension events. Delta chunks grow two shared text buffers and copy them
 * into the state flow. A Completed chunk parses reasoning, processes the reply body, then either
 * replaces the regenerated message or appends a new one, saves the session through the memory
 * strategy and fires events. Blank replies and Failed chunks instead clear the streamed fields,
 * set an error and emit generation_stopped. Every terminal branch resets the repository's
 * activeRegeneration.
 */
package app.ralbelix.chat2

import app.ralbelix.chat2.ChatExtensionEvents.toJsonElement
import app.ralbelix.creation.getLocalizedString as localizedString
import app.ralbelix.chat2.toPromptCharacter
import model.MessageRole
import model.ReasoningParser
import app.ralbelix.chat2.merge
import J1.ChatContext
import app.ralbelix.chat2.toChatMessage
import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.copy
import app.ralbelix.core.model.variables
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.provider.GenerateChunk
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import app.ralbelix.chat2.process
import app.ralbelix.chat2.withText

/**
 * The two ObjectRef buffers are held by reference and keep growing across emit calls, so whoever
 * passed them in can read the whole streamed text after collection.
 */
class GenerationChunkHandler(
    @JvmField val streamedContent: Ref.ObjectRef<String>,
    @JvmField val streamedReasoning: Ref.ObjectRef<String>,
    @JvmField val stateFlow: MutableStateFlow<ChatUiState>,
    @JvmField val session: ChatSession,
    @JvmField val generationState: ChatRepository,
    @JvmField val character: CharacterCard,
    @JvmField val preset: GenerationPreset,
    @JvmField val chatContext: ChatContext,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val promptResult: PromptBuildResult,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope
) : FlowCollector<GenerateChunk> {

    override suspend fun emit(chunk: GenerateChunk) {
        when (chunk) {
            is app.ralbelix.core.provider.`GenerateChunk$Delta` -> {
                // Each delta is appended, not replaced, so after deltas "Hel" and "lo" both the
                // buffer and the state hold "Hello".
                streamedContent.element = streamedContent.element + chunk.text
                streamedReasoning.element = streamedReasoning.element + chunk.reasoning
                stateFlow.update { it.copy(streamedContent = streamedContent.element, streamedReasoning = streamedReasoning.element) }
            }
            is app.ralbelix.core.provider.`GenerateChunk$Completed` -> {
                val parsedReasoning = ReasoningParser.parse(chunk.text, chunk.reasoning)
                // Prefers the live state's session while it still has the same id, so variables
                // changed during streaming are used; otherwise falls back to the constructor's
                // session.
                val generationSession = stateFlow.value.session?.takeIf { it.id == session.id } ?: session
                val persona = chatContext.persona
                // Only the parsed body, not the raw text, goes through processing, and the persona
                // name defaults to "User" when no persona is set.
                val processed = process(
                    generationState.extensionStorage,
                    parsedReasoning.body,
                    MessageRole.Character,
                    character,
                    preset,
                    toPromptCharacter(character, generationSession, persona?.name ?: "User", persona)
                )
                val finalContent = processed.text
                // A reply that is blank after processing is reported as an empty reply and never
                // stored.
                if (!finalContent.isBlank()) {
                    val currentState = stateFlow.value
                    val stateSession = currentState.session
                    // If the state now shows a different session, its messages belong to another
                    // chat, so the constructor's message list is used instead.
                    val baseMessages = if (stateSession?.id == session.id) currentState.messages else messages
                    val regeneration = generationState.activeRegeneration
                    // replaceIndex is -1 when there is no regeneration or its message id is no
                    // longer in the list; both cases fall through to appending a new message.
                    val replaceIndex = if (regeneration != null) baseMessages.indexOfFirst { it.id == regeneration.messageId } else -1
                    val finalMessages: List<ChatMessage>
                    if (regeneration != null && replaceIndex >= 0) {
                        // Regeneration: the new reply becomes another alternative of the existing message
                        val replaced = baseMessages.toMutableList()
                        // The regenerated reply stays at the same position; merge gets true here
                        // and false for a brand new message.
                        replaced[replaceIndex] = toChatMessage(
                            merge(
                                withText(replaced[replaceIndex], finalContent),
                                parsedReasoning, chunk.text, chunk.reasoning, chunk.usage, true
                            )
                        )
                        finalMessages = replaced
                    } else {
                        // A new message starts with a single alternative equal to its content at
                        // swipe index 0, and carries the prompt build diagnostics as toolCalls.
                        val message = ChatMessage(
                            "msg-" + UUID.randomUUID(),
                            MessageRole.Character,
                            character.name,
                            finalContent,
                            System.currentTimeMillis(),
                            swipeIndex = 0,
                            alternativeTexts = listOf(finalContent),
                            toolCalls = promptResult.diagnostics.items.toList()
                        )
                        finalMessages = baseMessages + toChatMessage(
                            merge(message, parsedReasoning, chunk.text, chunk.reasoning, chunk.usage, false)
                        )
                    }

                    val targetSession = stateSession?.takeIf { it.id == session.id } ?: session
                    val updatedSession = targetSession.copy(
                        messages = finalMessages,
                        variables = JsonObject(generationSession.variables + ("variables" to processed.variables))
                    )
                    // The callback writes whatever session the memory strategy hands back into the
                    // state flow.
                    generationState.memoryStrategy.process(targetSession, updatedSession) { saved: ChatSession ->
                        stateFlow.update { it.copy(session = saved) }
                    }

                    // Cleared before the events fire, so a later generation does not target the
                    // same message again.
                    generationState.activeRegeneration = null
                    stateFlow.update { it.copy(isGenerating = true, streamedContent = "", streamedReasoning = "") }
                    // With four existing messages and no regeneration, the new message is at index
                    // 4, mode is "normal", and generation_ended later reports size 5.
                    val messageIndex = if (replaceIndex >= 0) replaceIndex else finalMessages.lastIndex
                    val mode = if (replaceIndex >= 0) "swipe" else "normal"
                    // For a regeneration at index 3 the order is message_received(3, "swipe"),
                    // message_swiped(3), then character_message_rendered(3, "swipe").
                    emitExtensionEvent("message_received", messageIndex, mode)
                    if (replaceIndex >= 0) {
                        emitExtensionEvent("message_swiped", messageIndex)
                    }
                    emitExtensionEvent("character_message_rendered", messageIndex, mode)
                    generationState.memoryStrategy.afterGeneration(updatedSession.id, generationState.extensionHost)
                    // Both memory passes run in their own coroutines on the given scope, so emit
                    // continues without waiting for them.
                    scope.launch { generationState.processChatMemory(updatedSession, stateFlow) }
                    scope.launch { generationState.processMemory(updatedSession, stateFlow) }
                    stateFlow.update { it.copy(isGenerating = false) }
                    emitExtensionEvent("generation_ended", finalMessages.size)
                } else {
                    generationState.activeRegeneration = null
                    stateFlow.update {
                        it.copy(
                            isGenerating = false,
                            streamedContent = "",
                            streamedReasoning = "",
                            error = localizedString("chatgenco_empty_reply")
                        )
                    }
                    emitExtensionEvent("generation_stopped")
                }
            }
            is app.ralbelix.core.provider.`GenerateChunk$Failed` -> {
                generationState.activeRegeneration = null
                stateFlow.update {
                    it.copy(
                        isGenerating = false,
                        streamedContent = "",
                        streamedReasoning = "",
                        error = localizedString("chatgenco_generate_failed", chunk.error.message)
                    )
                }
                emitExtensionEvent("generation_stopped")
            }
        }
    }

    // Sends an extension event whose payload is {"args": [...]}
    private suspend fun emitExtensionEvent(type: String, vararg args: Any?) {
        val payload = buildJsonObject {
            putJsonArray("args") {
                // Arguments are converted with toJsonElement in call order; calls without
                // arguments, such as generation_stopped, send an empty args array.
                for (arg in args) {
                    add(toJsonElement(arg))
                }
            }
        }
        generationState.extensionHost.emit(ExtensionEvent(type, payload = payload))
    }
}
