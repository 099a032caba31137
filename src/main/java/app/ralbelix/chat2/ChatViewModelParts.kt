package app.ralbelix.chat2

import app.prompt.PromptEngine
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import model.MessageRole

/**
 * The greeting of a session: message 0 is the character's first message, with its alternate
 * greetings as the message's variants, each with the macros ({{char}}, {{user}} ...) expanded for
 * the persona name.
 */
object SessionGreetings {
    /**
     * A session without messages gets the greeting as its first message. A session whose message 0
     * is the greeting (a character message with one variant per greeting) gets its greeting texts
     * expanded again, so a changed persona name shows; the shown variant stays. Any other session
     * is returned as it is.
     */
    @JvmStatic
    fun applyGreeting(
        session: ChatSession,
        character: CharacterCard,
        userName: String,
        engine: PromptEngine,
        @Suppress("UNUSED_PARAMETER") settings: Any?,
    ): ChatSession {
        val greetings = (listOf(character.firstMessage) + character.alternateGreetings.orEmpty()).filter { it.isNotBlank() }
        if (greetings.isEmpty()) return session
        val texts = greetings.map { engine.expand(it, character, userName) }
        val messages = session.chatMessages
        val first = messages.firstOrNull()
        if (first == null) {
            val greeting = ChatMessage(
                id = "msg-" + UUID.randomUUID(),
                role = MessageRole.Character,
                name = character.name,
                content = texts[0],
                timestamp = System.currentTimeMillis(),
                swipes = texts,
                swipeId = 0,
            )
            return session.copy(messages = listOf(greeting))
        }
        if (first.role != MessageRole.Character || first.swipes.size != texts.size) return session
        val index = first.swipeId.coerceIn(0, texts.lastIndex)
        val refreshed = first.copy(swipes = texts, content = texts[index], swipeId = index)
        if (refreshed == first) return session
        return session.copy(messages = listOf(refreshed) + messages.drop(1))
    }
}

/**
 * What a page or script of one runtime token reads (ChatViewModel.readVariable/renderPrompt): the
 * variables by scope and an index of the messages by id, rebuilt by [refresh] from the state; the
 * merged per-message snapshots of "all" reads are cached in [mergedVariablesCache] until the
 * messages change.
 */
class VariableContext {
    @JvmField val messageIndexById = HashMap<String, Int>()
    @JvmField val mergedVariablesCache = LinkedHashMap<Int, JsonObject>()
    @JvmField var globalVariables: JsonObject? = null
    @JvmField var characterVariables: JsonObject = JsonObject(emptyMap())
    @JvmField var chatVariables: JsonObject? = null
    @JvmField var presetVariables: JsonObject = JsonObject(emptyMap())

    /** The prompt as the page sees it: the messages shown, one "name: text" line each. */
    @JvmField var renderedPrompt: String = ""

    private var messagesSeen: List<ChatMessage>? = null

    fun refresh(state: ChatUiState, snapshot: PromptTemplateVariableSnapshot) {
        val messages = state.messages
        if (messagesSeen !== messages) {
            messagesSeen = messages
            messageIndexById.clear()
            messages.forEachIndexed { index, message -> messageIndexById[message.id] = index }
            mergedVariablesCache.clear()
            renderedPrompt = messages.filter { !it.isHidden }.joinToString("\n") { it.name + ": " + it.content }
        }
        globalVariables = snapshot.global
        chatVariables = state.session?.metadata?.get("variables") as? JsonObject
        characterVariables = tavernHelperVariables(state.character?.raw?.get("data") as? JsonObject)
            ?: tavernHelperVariables(state.character?.raw) ?: JsonObject(emptyMap())
        presetVariables = state.preset?.extensions?.let { tavernHelperVariables(it, direct = true) } ?: JsonObject(emptyMap())
    }

    /** `extensions.tavern_helper.variables` of a card's data object (or of an extensions object when [direct]). */
    private fun tavernHelperVariables(source: JsonObject?, direct: Boolean = false): JsonObject? {
        val extensions = if (direct) source else source?.get("extensions") as? JsonObject
        val helper = extensions?.get("tavern_helper") as? JsonObject
        return helper?.get("variables") as? JsonObject
    }
}

/**
 * The view model's state callbacks by kind: 1 and 9 show a session being saved (after a delete or a
 * variant switch), 5 and 10 show a failed save as the error.
 */
class ChatCallback(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 9 -> {
                val session = value as ChatSession
                viewModel.stateFlow.update { state ->
                    if (state.session?.id == session.id) state.copy(session = session, messages = session.chatMessages) else state
                }
            }
            5, 10 -> {
                val error = value as Throwable
                viewModel.stateFlow.update { it.copy(error = getLocalizedString("chatvm_save_session_failed", error.message)) }
            }
            else -> throw IllegalArgumentException("ChatCallback kind $kind")
        }
    }
}

/** After a delete was saved: the deletion event, the image clean-up and the image reload (ChatSessionCleanup). */
internal class DeleteSaveTask(private val followUp: ChatSessionCleanup, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        followUp()
    }
}

/** After a variant switch was saved: the message_swiped / message_updated events (MessageSwipeAction). */
internal class VariantSaveTask(
    private val followUp: MessageSwipeAction,
    private val session: ChatSession,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        followUp(session.chatMessages[index])
    }
}

/** Reloads the memory part of the state for [sessionId] (the memory document and settings). */
suspend fun reloadSession(viewModel: ChatViewModel, sessionId: String) {
    MemorySnapshotLoadTask(viewModel, sessionId)()
}

/** Edits ([payload] is the new text) or deletes (null) one memory record, then reloads the memory state. */
suspend fun applyRecordAction(viewModel: ChatViewModel, sessionId: String, recordId: String, payload: String?) {
    try {
        viewModel.memoryStore.updateRecord(sessionId, recordId, payload)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.stateFlow.update { it.copy(error = getLocalizedString("chatvm_memory_record_failed", e.message)) }
    }
    reloadSession(viewModel, sessionId)
}

/** Re-reads the open session from the storage into the state (PresetRereader's session mode). */
suspend fun backgroundSync(viewModel: ChatViewModel) {
    val sessionId = viewModel.stateFlow.value.session?.id ?: return
    PresetRereader(viewModel, 0).emit(sessionId)
}
