package app.ralbelix.chat2

import J1.ChatContext
import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import app.prompt.PromptEngine
import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.memory.MemoryStore
import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.prompt.PromptBuildRequest
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.OpenAiCompatibilitySettings
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.ollama.ChatProvider
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import model.MessageRole

/**
 * The chat's generation (the view model's `generation`, also read as textGeneration and
 * variableStore; ChatGenerationCoordinator and ChatEventEmitter in some files): [send] adds the
 * user's message to the open session, builds the prompt ([PromptEngine.buildPrompt]: card, persona,
 * preset, history, the world-book entries the text activates), streams the reply from the selected
 * provider into the state and hands every chunk to [GenerationChunkHandler], which saves the reply
 * (a new message, or a new variant of the message being regenerated) and runs the memory jobs.
 *
 * The provider is the one the settings select ("provider-selected-id", default
 * openai-compatible) with its base URL ("provider-<id>-baseurl"), model ("provider-<id>-model", the
 * state's model name first) and API key (the secret stored under the provider id); a custom
 * configuration ("custom:<id>") is one of the provider list's entries.
 */
class ChatRepository {
    lateinit var dataStore: StorageFacade
    lateinit var settingsRepository: PreferenceStore
    lateinit var promptEngine: PromptEngine
    lateinit var extensionHost: ExtensionHost
    lateinit var sessionRuntime: MemoryStrategy
    var stateHolder: Any? = null
    lateinit var memoryStore: MemoryStore
    lateinit var providerRegistry: ProviderRegistry

    /** The running reply; null or finished when none runs. */
    @JvmField @Volatile var generationJob: Job? = null

    /** A job that must finish before the session is torn down (memory processing after a reply). */
    @JvmField @Volatile var followUpJob: Job? = null

    /** The message whose reply is being regenerated, so the reply becomes another of its variants. */
    @Volatile var activeRegeneration: ActiveRegeneration? = null

    val memoryStrategy: MemoryStrategy get() = sessionRuntime

    /** The prompt engine under the name the reply processing uses for the card's scripts. */
    val extensionStorage: PromptEngine get() = promptEngine

    /**
     * Starts a reply. [text] and [attachments] become a message of [role] unless [targetMessageId]
     * names a message to regenerate (its reply becomes a new variant; the prompt ends before it) or
     * [isContinuation] continues the history as it is. Returns false when nothing starts: no session
     * or character, no preset, a reply already running, or nothing to send.
     */
    fun send(
        text: String,
        attachments: List<Attachment>,
        role: MessageRole,
        targetMessageId: String?,
        isContinuation: Boolean,
        uiState: MutableStateFlow<ChatUiState>,
        scope: CoroutineScope,
        pendingJob: Job?,
    ): Boolean {
        val state = uiState.value
        val session = state.session ?: return false
        val character = state.character ?: return false
        if (generationJob?.isActive == true) return false
        val content = text.trim()
        val regenerating = targetMessageId != null
        if (!regenerating && !isContinuation && content.isEmpty() && attachments.isEmpty()) return false
        val preset = state.preset
        if (preset == null) {
            uiState.update { it.copy(error = getLocalizedString("grt_error_no_preset", state.providerType)) }
            return false
        }
        val stored = session.chatMessages
        val history: List<ChatMessage>
        val working: ChatSession
        if (regenerating) {
            val index = stored.indexOfFirst { it.id == targetMessageId }
            if (index < 0) return false
            history = stored.subList(0, index)
            working = session
            activeRegeneration = ActiveRegeneration(targetMessageId!!)
        } else if (content.isEmpty() && attachments.isEmpty()) {
            history = stored
            working = session
        } else {
            val name = if (role == MessageRole.User) state.persona?.name ?: "User" else character.name
            val message = ChatMessage(
                id = "msg-" + UUID.randomUUID(),
                role = role,
                name = name,
                content = content,
                timestamp = System.currentTimeMillis(),
                attachments = attachments,
            )
            history = stored + message
            working = session.copy(messages = history)
            sessionRuntime.process(session, working) { saved ->
                uiState.update { if (it.session?.id == saved.id) it.copy(session = saved, messages = saved.chatMessages) else it }
            }
        }
        uiState.update {
            it.copy(isGenerating = true, streamingText = "", streamingReasoning = "", error = null)
        }
        val userInput = if (regenerating || isContinuation) "" else content
        generationJob = scope.launch {
            pendingJob?.join()
            val streamedContent = Ref.ObjectRef<String>().apply { element = "" }
            val streamedReasoning = Ref.ObjectRef<String>().apply { element = "" }
            try {
                val books = state.lorebooks.map { it as WorldBook }.filter { it.id !in state.disabledWorldIds }
                val request = PromptBuildRequest(
                    character, state.persona, history, books, preset, userInput, state.providerType,
                    working.metadata ?: JsonObject(emptyMap()), null, emptyList<Any>(), emptyList<Any>(), true,
                )
                // The prompt settings as the world-info dialog last saved them (the card's prompts preferred, instruct mode).
                promptEngine.promptSettings = withContext(Dispatchers.IO) { dataStore.promptSettingsService.loadPromptSettings() }
                val built = withContext(Dispatchers.Default) { promptEngine.buildPrompt(request) }
                // The session's memory records relevant to the input go in after the leading system messages.
                val memories = memoryStore.retrieve(working, userInput.ifEmpty { history.lastOrNull()?.content })
                val at = built.messages.indexOfFirst { (it as PromptMessage).role != MessageRole.System }.let { if (it < 0) built.messages.size else it }
                val prompt = if (memories.isEmpty()) built else PromptBuildResult(
                    built.messages.subList(0, at) + PromptMessage(MessageRole.System, null, getLocalizedString("memory_prompt", memories.joinToString("\n") { "- " + it.text }), null, null, null) + built.messages.subList(at, built.messages.size),
                    built.stop, built.maxTokens, built.providerType, built.diagnostics, built.promptTemplateVariableUpdates,
                )
                val (provider, config) = providerFor(state.providerType, state.modelName)
                val generateRequest = GenerateRequest(prompt, preset, attachments, true, working.metadata ?: JsonObject(emptyMap()), null)
                val handler = GenerationChunkHandler(
                    streamedContent, streamedReasoning, uiState, working, this@ChatRepository, character, preset,
                    ChatContext(state.persona), history, prompt, scope,
                )
                withContext(Dispatchers.IO) {
                    provider.generate(config, generateRequest).collect { chunk: GenerateChunk -> handler.emit(chunk) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                activeRegeneration = null
                uiState.update {
                    it.copy(
                        isGenerating = false, streamingText = "", streamingReasoning = "",
                        error = getLocalizedString("chatgenco_generate_failed", e.message),
                    )
                }
            }
        }
        return true
    }

    /** The Java name of [send] (ActionRunner2's regenerate). */
    fun sendMessage(
        text: String,
        attachments: List<Attachment>,
        role: MessageRole,
        targetMessageId: String?,
        isContinuation: Boolean,
        uiState: MutableStateFlow<ChatUiState>,
        scope: CoroutineScope,
        pendingJob: Job?,
    ): Boolean = send(text, attachments, role, targetMessageId, isContinuation, uiState, scope, pendingJob)

    /**
     * Stops the running reply: the stream is cancelled and the state leaves streaming. The part of the reply that has
     * arrived is kept, as a new message or as a new variant of the message being regenerated, and the extensions hear
     * of the interrupted reply at its index (CharacterEventNotifier); with nothing arrived they get generation_stopped.
     */
    fun stop(uiState: MutableStateFlow<ChatUiState>, scope: CoroutineScope) {
        generationJob?.cancel()
        val regeneration = activeRegeneration
        activeRegeneration = null
        val state = uiState.value
        uiState.update { it.copy(isGenerating = false, streamingText = "", streamingReasoning = "") }
        val session = state.session
        val character = state.character
        if (state.streamingText.isBlank() || session == null || character == null) {
            scope.launch { StopGenerationTask(this@ChatRepository)() }
            return
        }
        val messages = state.messages.toMutableList()
        val index = if (regeneration == null) -1 else messages.indexOfFirst { it.id == regeneration.messageId }
        if (index >= 0) {
            messages[index] = withText(messages[index], state.streamingText)
        } else {
            messages += ChatMessage("msg-" + UUID.randomUUID(), MessageRole.Character, character.name, state.streamingText, System.currentTimeMillis(), swipeIndex = 0)
        }
        sessionRuntime.process(session, session.copy(messages = messages)) { saved ->
            uiState.update { if (it.session?.id == saved.id) it.copy(session = saved, messages = saved.chatMessages) else it }
        }
        scope.launch { (if (index >= 0) regenerationQuiet(index) else generationQuiet(messages.lastIndex))() }
    }

    /** The memory status after a reply (the document's entries and whether memory is on). */
    suspend fun processChatMemory(session: ChatSession, stateFlow: MutableStateFlow<ChatUiState>) {
        ChatMemoryProcessCoroutine(this, session, stateFlow)
    }

    /** The memory processing a minute after a reply; it is the follow-up the teardown waits for. */
    suspend fun processMemory(session: ChatSession, stateFlow: MutableStateFlow<ChatUiState>) {
        MemoryProcessingCoroutine(this, session, stateFlow)()
    }

    /** The selected provider and its configuration (see the class comment). */
    fun providerFor(providerType: String, modelName: String?): Pair<ChatProvider, ProviderConfig> {
        val settings = settingsRepository
        val id = settings.get("provider-selected-id") ?: providerType
        val provider = providerRegistry.findProvider(id) ?: throw IllegalStateException("Unknown provider: $id")
        val custom = if (ProviderRegistry.isCustom(id)) ProviderRegistry.load(settings).firstOrNull { it.id == ProviderRegistry.customIdOf(id) } else null
        val config = if (custom != null) {
            ProviderConfig(
                ProviderRegistry.OPENAI_COMPATIBLE, custom.baseUrl, custom.apiKey.ifBlank { null },
                modelName ?: custom.model.ifBlank { null }, custom.advanced.extraHeaders, ProviderRegistry.json.encodeToJsonElement(OpenAiCompatibilitySettings.serializer(), custom.advanced).jsonObject,
            )
        } else {
            ProviderConfig(
                provider.providerId, settings.get("provider-$id-baseurl").orEmpty(), settings.readSecret(id),
                modelName ?: settings.get("provider-$id-model"), emptyMap<String, String>(), JsonObject(emptyMap()),
            )
        }
        return provider to config
    }
}
