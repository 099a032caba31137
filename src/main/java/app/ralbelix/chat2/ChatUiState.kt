/*
 * Holds everything the chat screen draws as one immutable value. The constructor's fields are the
 * only stored data; every other field in the class body is read from them once, at construction,
 * so an alias never disagrees with its slot within one instance. A change builds a new instance in
 * one of two ways. The member copy lets each alias parameter default to the name before it, and
 * the last name of each chain reaches the constructor. The companion's positional copy takes each
 * of the first 36 slots from the old state or from the argument, by bit. Equality, hashing and the
 * text form all go through one list of the stored fields, so derived fields never take part in
 * them.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.model.PromptSettings
import app.ralbelix.core.storage.GeneratedImage
import java.io.File

/**
 * What the chat screen shows. The first 36 constructor parameters are the slots the Java callers
 * fill by position (ChatUiState.copy(state, <36 values>, mask, mask2): a set bit i keeps slot i of
 * [state], bits 32..35 are in mask2); ChatViewModel builds the initial state with those 36 values.
 * The parameters after them are kept by that Java copy.
 *
 * The code names several fields in more than one way (streamedContent/streamingContent/
 * streamingText, isGenerating/isStreaming, error/errorMessage, session/currentSession ...): each
 * such name is an alias of one slot, readable as a property (Java reads it as a field), and a
 * parameter of [copy] that writes the same slot; an alias given to copy wins over its slot's
 * canonical name. Aliases typed nullable where the slot is not (streamingContent = null) write the
 * slot's empty value.
 */
class ChatUiState(
    /** slot 0 */ @JvmField val generation: Long = -1L,
    /** slot 1 */ @JvmField val characters: List<CharacterSummary> = emptyList(),
    /** slot 2 */ @JvmField val characterMap: Map<String, Any?> = emptyMap(),
    /** slot 3 */ @JvmField val character: CharacterCard? = null,
    /** slot 4 */ @JvmField val key: String? = null,
    /** slot 5 */ @JvmField val avatarFile: File? = null,
    /** slot 6 */ @JvmField val session: ChatSession? = null,
    /** slot 7 */ @JvmField val sessionFile: File? = null,
    /** slot 8 */ @JvmField val messages: List<ChatMessage> = emptyList(),
    /** slot 9 */ @JvmField val isLoading: Boolean = false,
    /** slot 10 */ @JvmField val streamingText: String = "",
    /** slot 11 */ @JvmField val streamingReasoning: String = "",
    /** slot 12 */ @JvmField val providerType: String = "openai-compatible",
    /** slot 13 */ @JvmField val modelName: String? = null,
    /** slot 14 */ @JvmField val availableModels: List<String> = emptyList(),
    /** slot 15 */ @JvmField val persona: Persona? = null,
    /** slot 16 */ @JvmField val personas: List<Persona> = emptyList(),
    /** slot 17 */ @JvmField val enabledExtensions: Set<String> = emptySet(),
    /** slot 18 */ @JvmField val presets: List<GenerationPreset> = emptyList(),
    /** slot 19 */ @JvmField val preset: GenerationPreset? = null,
    /** slot 20 */ @JvmField val lorebooks: List<Any?> = emptyList(),
    /** slot 21 */ @JvmField val error: String? = null,
    /** slot 22 */ @JvmField val activeExtensionId: String? = null,
    /** slot 23 */ @JvmField val sessions: List<Any?> = emptyList(),
    /** slot 24 */ @JvmField val isGenerating: Boolean = false,
    /** slot 25 */ @JvmField val isCreatingSession: Boolean = false,
    /** slot 26 */ @JvmField val isSummarizing: Boolean = false,
    /** slot 27 */ @JvmField val memoryEnabled: Boolean = false,
    /** slot 28 */ @JvmField val imageEngineConfigured: Boolean = false,
    /** slot 29 */ @JvmField val configuredImageEngines: Set<String> = emptySet(),
    /** slot 30 */ @JvmField val imageEngine: String? = null,
    /** slot 31 */ @JvmField val generatingImage: Boolean = false,
    /** slot 32 */ @JvmField val imageStatus: String? = null,
    /** slot 33 */ @JvmField val imageError: String? = null,
    /** slot 34 */ @JvmField val generatedImages: List<GeneratedImage> = emptyList(),
    /** slot 35 */ @JvmField val resultText: String? = null,
    @JvmField val promptSettings: PromptSettings? = null,
    @JvmField val summaryStatus: String? = null,
    @JvmField val pendingUi: Any? = null,
    @JvmField val scriptButtons: List<Any?> = emptyList(),
    @JvmField val disabledWorldIds: Set<String> = emptySet(),
    @JvmField val activeLorebookIds: Set<String> = emptySet(),
    @JvmField val runtimeTokenId: Long? = null,
    @JvmField val statusMessage: String? = null,
    @JvmField val notice: String? = null,
    @JvmField val editingMessage: Any? = null,
    @JvmField val attachments: List<Attachment> = emptyList(),
    @JvmField val selectedMessages: List<Any?> = emptyList(),
    @JvmField val sessionInfo: Any? = null,
    @JvmField val streamingMessages: List<Any?> = emptyList(),
    @JvmField val chatTitle: String? = null,
    @JvmField val sessionModel: String? = null,
    @JvmField val memoryDocuments: List<Any?> = emptyList(),
    @JvmField val memoryItems: List<Any?> = emptyList(),
    @JvmField val memoryStatus: Any? = null,
    @JvmField val memoryError: String? = null,
    @JvmField val memoryPinned: Boolean = false,
    @JvmField val memoryTruncated: Boolean = false,
    @JvmField val memoryVectorsEnabled: Boolean = false,
    @JvmField val hiddenIndices: Any? = null,
    @JvmField val settings: Any? = null,
    @JvmField val instructionsHidden: Boolean = false,
    @JvmField val hintVisible: Boolean = false,
    @JvmField val actionVisible: Boolean = false,
    /** The open session's own world books (its chat_metadata.world_info names); cleared with the session. */
    @JvmField val lorebookEntries: List<Any?> = emptyList(),
) {
    // Slot 0 under two more names. In copy the chain runs generation, activeGeneration,
    // runGeneration, and only runGeneration reaches the constructor. For example, copy(generation
    // = 5) stores 5, copy(generation = 5, activeGeneration = 7) stores 7, and copy(runGeneration =
    // null) stores -1.
    @JvmField val activeGeneration: Long = generation
    // Read at construction like activeGeneration, so both always equal generation in the same
    // instance.
    @JvmField val runGeneration: Long = generation
    // Slot 1 by its card name. In copy, cards defaults to characters and is what gets stored, so a
    // null cards writes an empty list.
    @JvmField val cards: List<CharacterSummary> = characters
    // Slot 2. In copy, cardMap = null writes an empty map.
    @JvmField val cardMap: Map<String, Any?> = characterMap
    // Slot 3. In copy the chain is character, card, characterInfo, and characterInfo is stored, so
    // a character passed together with a characterInfo is dropped.
    @JvmField val card: CharacterCard? = character
    @JvmField val characterInfo: CharacterCard? = character
    // Slot 4. Copy stores memberName, which defaults to cardKey, which defaults to key.
    @JvmField val cardKey: String? = key
    @JvmField val memberName: String? = key
    // Slot 5. In copy, characterFile defaults to avatarFile and is the value stored.
    @JvmField val characterFile: File? = avatarFile
    // Slot 6. Copy stores activeSession, reached through currentSession from session, so
    // copy(session = null) clears the open chat unless a later name in the chain is also given.
    @JvmField val currentSession: ChatSession? = session
    // memoryModeKey and selection below read the same slot, so all three show the same session.
    @JvmField val activeSession: ChatSession? = session
    // Slot 7 (sessionFile) under the name of a background image. Copy stores backgroundImage,
    // which defaults to sessionFile.
    @JvmField val backgroundImage: File? = sessionFile
    // Slot 8. In copy, recentSessions is typed List<*>? and is cast to items' type without a
    // check. Items is what gets stored, and a null items writes an empty list.
    @JvmField val recentSessions: List<ChatMessage> = messages
    @JvmField val items: List<ChatMessage> = messages
    // Slot 9. Copy's chain is isLoading, loading, busy, and the busy parameter is stored as
    // isLoading. So copy(busy = true) with isGenerating false gives isLoading true, and the new
    // busy field is that value or isGenerating. A null busy writes false.
    @JvmField val loading: Boolean = isLoading
    /** Loading or generating: the re-read of the open session and a message edit wait while either runs. */
    @JvmField val busy: Boolean = isLoading || isGenerating
    // Slot 10 under three names. Copy's chain is streamingText, streamedContent, streamingContent,
    // streamingMessage, and streamingMessage is stored. So copy(streamingText = "a",
    // streamedContent = "b") stores "b".
    @JvmField val streamedContent: String = streamingText
    @JvmField val streamingContent: String = streamingText
    @JvmField val streamingMessage: String = streamingText
    // Slot 11. Copy stores streamedReasoning, and a null there writes an empty string.
    @JvmField val streamedReasoning: String = streamingReasoning
    // Slot 12. In copy, provider = null writes "openai-compatible", the same value the constructor
    // defaults to.
    @JvmField val provider: String = providerType
    // Slot 13, nullable under both names, so a null model passed to copy is stored as null.
    @JvmField val model: String? = modelName
    // Slot 15. Copy stores selectedPersona, which defaults to persona.
    @JvmField val selectedPersona: Persona? = persona
    // Slot 18. In copy, a null activePresets writes an empty list.
    @JvmField val activePresets: List<GenerationPreset> = presets
    /** The values the greeting's templates are expanded with (the prompt settings). */
    @JvmField val templateValues: PromptSettings? = promptSettings
    // Slot 19 under three names. Copy stores generationPreset, the last of preset, selectedPreset,
    // activePreset, generationPreset.
    @JvmField val selectedPreset: GenerationPreset? = preset
    @JvmField val activePreset: GenerationPreset? = preset
    @JvmField val generationPreset: GenerationPreset? = preset
    // The last constructor parameter, after the 36 positional slots. Copy stores entries, and a
    // null there writes an empty list; the companion copy always takes it from the old state.
    @JvmField val entries: List<Any?> = lorebookEntries
    /** The chat's world books as a message edit's processing reads them. */
    @JvmField val worldBook: List<Any?> = lorebooks
    // Slot 21, the field ChatHeader watches to hand the error to the snackbar. Copy stores banner,
    // the last of error, errorMessage, banner.
    @JvmField val errorMessage: String? = error
    @JvmField val banner: String? = error
    // Slot 23 under three names. Copy stores summaries, the list ChatContent hands to the chat
    // drawer, and a null writes an empty list.
    @JvmField val allSessions: List<Any?> = sessions
    @JvmField val characterSessions: List<Any?> = sessions
    @JvmField val summaries: List<Any?> = sessions
    // Slot 24. Copy stores generatingText, after isGenerating and isStreaming, and a null writes
    // false. The stored value also feeds busy and, through it, inputMode.
    @JvmField val isStreaming: Boolean = isGenerating
    @JvmField val generatingText: Boolean = isGenerating
    // Slot 31. Copy stores isRecording, and a null writes false.
    @JvmField val isRecording: Boolean = generatingImage
    // Slot 32. Copy stores recordingText, which defaults to imageStatus.
    @JvmField val recordingText: String? = imageStatus
    // Not a positional slot but selectedMessages. Copy stores pendingItems, and a null writes an
    // empty list; the companion copy keeps the old value.
    @JvmField val pendingItems: List<Any?> = selectedMessages
    // Also outside the positional slots. Copy stores sessionEvents, and a null writes an empty
    // list.
    @JvmField val sessionEvents: List<Any?> = streamingMessages
    // Copy stores sessionTitle over chatTitle, and hasChatTitle below follows whichever value was
    // stored.
    @JvmField val sessionTitle: String? = chatTitle
    // The sessionModel field under the name chatId. Copy stores chatId, which defaults to
    // sessionModel.
    @JvmField val chatId: String? = sessionModel
    // In copy, documents is stored over memoryDocuments, and a null writes an empty list.
    @JvmField val documents: List<Any?> = memoryDocuments
    // In copy, memoryChunks is stored over memoryItems, and a null writes an empty list.
    @JvmField val memoryChunks: List<Any?> = memoryItems
    /** The open session, by the name the chat panel finds the session's memory mode with. */
    @JvmField val memoryModeKey: ChatSession? = session
    /** The image error (the image-error dialog's text, ChatScreenContent 0). */
    @JvmField val headerText: String? = imageError
    /** The scene summary's log of the last image request (the info dialog's text, ChatScreenContent 2 and 3). */
    @JvmField val bodyText: String? = resultText
    // Slot 35 again. summaryText, like bodyText and clipboardText, has no copy parameter, so it
    // changes only through resultText.
    @JvmField val summaryText: String? = resultText
    /** What the info dialog's Copy puts on the clipboard: the text it shows. */
    @JvmField val clipboardText: String? = resultText
    /** The input bar takes a message while no session is being loaded and no reply is made (else it offers Stop). */
    @JvmField val inputMode: Boolean = !busy
    /** A scene summary is being made: the input bar shows it with its Cancel. */
    @JvmField val inputOptions: Boolean = isSummarizing
    /** The image engines the image sheet offers, and the configured ones among them. */
    @JvmField val selectionOptions: List<Any?> = app.ralbelix.core.provider.ProviderRegistry.imageEngineIds.toList()
    // Slot 29. selectionOptions above is no slot: it is read from the registry at construction, so
    // it is not part of equality and copy never sets it.
    @JvmField val selectedOptions: Set<Any?> = configuredImageEngines

    /** The memory-mode header shows while a session is open with a chat title. */
    @JvmField val hasChatTitle: Boolean = chatTitle != null
    /** The reply being streamed, as the streaming row (CardItemRenderer) shows it: its text and its reasoning. */
    @JvmField val title: String = streamingText
    // Slot 11 again. Neither title nor extras is a copy parameter, so the streaming row changes
    // only through the streaming names.
    @JvmField val extras: String = streamingReasoning
    /** The character rows read the persona's variables from the open session's metadata. */
    @JvmField val variables: Any? = session?.metadata
    /** The character's chats (the top bar's chat menu lists them). */
    @JvmField val draftMessages: List<Any?> = sessions
    /** The open session (the top bar's menu offers a new chat while one is open). */
    @JvmField val selection: Any? = session

    // Each alias parameter defaults to the name before it in its chain, and the constructor gets
    // the last name. A value given anywhere in a chain therefore beats the names before it and
    // loses to any given after it. Parameters with no alias default to this instance's field.
    // Fields with no parameter here, such as inputMode, hasChatTitle, worldBook, variables and
    // selection, are recomputed by the new instance. For example, copy(errorMessage = "x", banner
    // = null) stores a null error.
    fun copy(
        generation: Long = this.generation,
        activeGeneration: Long? = generation,
        runGeneration: Long? = activeGeneration,
        characters: List<CharacterSummary> = this.characters,
        cards: List<CharacterSummary>? = characters,
        characterMap: Map<String, Any?> = this.characterMap,
        cardMap: Map<String, Any?>? = characterMap,
        character: CharacterCard? = this.character,
        card: CharacterCard? = character,
        characterInfo: CharacterCard? = card,
        key: String? = this.key,
        cardKey: String? = key,
        memberName: String? = cardKey,
        avatarFile: File? = this.avatarFile,
        characterFile: File? = avatarFile,
        session: ChatSession? = this.session,
        currentSession: ChatSession? = session,
        activeSession: ChatSession? = currentSession,
        sessionFile: File? = this.sessionFile,
        backgroundImage: File? = sessionFile,
        messages: List<ChatMessage> = this.messages,
        recentSessions: List<*>? = messages,
        @Suppress("UNCHECKED_CAST") items: List<ChatMessage>? = recentSessions as List<ChatMessage>?,
        isLoading: Boolean = this.isLoading,
        loading: Boolean? = isLoading,
        busy: Boolean? = loading,
        streamingText: String = this.streamingText,
        streamedContent: String? = streamingText,
        streamingContent: String? = streamedContent,
        streamingMessage: String? = streamingContent,
        streamingReasoning: String = this.streamingReasoning,
        streamedReasoning: String? = streamingReasoning,
        providerType: String = this.providerType,
        provider: String? = providerType,
        modelName: String? = this.modelName,
        model: String? = modelName,
        availableModels: List<String> = this.availableModels,
        persona: Persona? = this.persona,
        selectedPersona: Persona? = persona,
        personas: List<Persona> = this.personas,
        enabledExtensions: Set<String> = this.enabledExtensions,
        presets: List<GenerationPreset> = this.presets,
        activePresets: List<GenerationPreset>? = presets,
        preset: GenerationPreset? = this.preset,
        selectedPreset: GenerationPreset? = preset,
        activePreset: GenerationPreset? = selectedPreset,
        generationPreset: GenerationPreset? = activePreset,
        lorebooks: List<Any?> = this.lorebooks,
        lorebookEntries: List<Any?> = this.lorebookEntries,
        entries: List<Any?>? = lorebookEntries,
        error: String? = this.error,
        errorMessage: String? = error,
        banner: String? = errorMessage,
        activeExtensionId: String? = this.activeExtensionId,
        sessions: List<Any?> = this.sessions,
        allSessions: List<Any?>? = sessions,
        characterSessions: List<Any?>? = allSessions,
        summaries: List<Any?>? = characterSessions,
        isGenerating: Boolean = this.isGenerating,
        isStreaming: Boolean? = isGenerating,
        generatingText: Boolean? = isStreaming,
        isCreatingSession: Boolean = this.isCreatingSession,
        isSummarizing: Boolean = this.isSummarizing,
        memoryEnabled: Boolean = this.memoryEnabled,
        imageEngineConfigured: Boolean = this.imageEngineConfigured,
        configuredImageEngines: Set<String> = this.configuredImageEngines,
        imageEngine: String? = this.imageEngine,
        generatingImage: Boolean = this.generatingImage,
        isRecording: Boolean? = generatingImage,
        imageStatus: String? = this.imageStatus,
        recordingText: String? = imageStatus,
        imageError: String? = this.imageError,
        generatedImages: List<GeneratedImage> = this.generatedImages,
        resultText: String? = this.resultText,
        promptSettings: PromptSettings? = this.promptSettings,
        summaryStatus: String? = this.summaryStatus,
        pendingUi: Any? = this.pendingUi,
        scriptButtons: List<Any?> = this.scriptButtons,
        disabledWorldIds: Set<String> = this.disabledWorldIds,
        activeLorebookIds: Set<String> = this.activeLorebookIds,
        runtimeTokenId: Long? = this.runtimeTokenId,
        statusMessage: String? = this.statusMessage,
        notice: String? = this.notice,
        editingMessage: Any? = this.editingMessage,
        attachments: List<Attachment> = this.attachments,
        selectedMessages: List<Any?> = this.selectedMessages,
        pendingItems: List<Any?>? = selectedMessages,
        sessionInfo: Any? = this.sessionInfo,
        streamingMessages: List<Any?> = this.streamingMessages,
        sessionEvents: List<Any?>? = streamingMessages,
        chatTitle: String? = this.chatTitle,
        sessionTitle: String? = chatTitle,
        sessionModel: String? = this.sessionModel,
        chatId: String? = sessionModel,
        memoryDocuments: List<Any?> = this.memoryDocuments,
        documents: List<Any?>? = memoryDocuments,
        memoryItems: List<Any?> = this.memoryItems,
        memoryChunks: List<Any?>? = memoryItems,
        memoryStatus: Any? = this.memoryStatus,
        memoryError: String? = this.memoryError,
        memoryPinned: Boolean = this.memoryPinned,
        memoryTruncated: Boolean = this.memoryTruncated,
        memoryVectorsEnabled: Boolean = this.memoryVectorsEnabled,
        hiddenIndices: Any? = this.hiddenIndices,
        settings: Any? = this.settings,
        instructionsHidden: Boolean = this.instructionsHidden,
        hintVisible: Boolean = this.hintVisible,
        actionVisible: Boolean = this.actionVisible,
    ): ChatUiState = ChatUiState(
        runGeneration ?: -1L,
        cards ?: emptyList(),
        cardMap ?: emptyMap<String, Any?>(),
        characterInfo,
        memberName,
        characterFile,
        activeSession,
        backgroundImage,
        items ?: emptyList(),
        busy ?: false,
        streamingMessage ?: "",
        streamedReasoning ?: "",
        provider ?: "openai-compatible",
        model,
        availableModels,
        selectedPersona,
        personas,
        enabledExtensions,
        activePresets ?: emptyList(),
        generationPreset,
        lorebooks,
        banner,
        activeExtensionId,
        summaries ?: emptyList<Any?>(),
        generatingText ?: false,
        isCreatingSession,
        isSummarizing,
        memoryEnabled,
        imageEngineConfigured,
        configuredImageEngines,
        imageEngine,
        isRecording ?: false,
        recordingText,
        imageError,
        generatedImages,
        resultText,
        promptSettings,
        summaryStatus,
        pendingUi,
        scriptButtons,
        disabledWorldIds,
        activeLorebookIds,
        runtimeTokenId,
        statusMessage,
        notice,
        editingMessage,
        attachments,
        pendingItems ?: emptyList<Any?>(),
        sessionInfo,
        sessionEvents ?: emptyList<Any?>(),
        sessionTitle,
        chatId,
        documents ?: emptyList<Any?>(),
        memoryChunks ?: emptyList<Any?>(),
        memoryStatus,
        memoryError,
        memoryPinned,
        memoryTruncated,
        memoryVectorsEnabled,
        hiddenIndices,
        settings,
        instructionsHidden,
        hintVisible,
        actionVisible,
        entries ?: emptyList<Any?>(),
    )

    // Every constructor field in constructor order and nothing derived. A field added to the
    // constructor but not here is ignored by equals, hashCode and toString.
    private fun slots(): List<Any?> = listOf(generation, characters, characterMap, character, key, avatarFile, session, sessionFile, messages, isLoading, streamingText, streamingReasoning, providerType, modelName, availableModels, persona, personas, enabledExtensions, presets, preset, lorebooks, error, activeExtensionId, sessions, isGenerating, isCreatingSession, isSummarizing, memoryEnabled, imageEngineConfigured, configuredImageEngines, imageEngine, generatingImage, imageStatus, imageError, generatedImages, resultText, promptSettings, summaryStatus, pendingUi, scriptButtons, disabledWorldIds, activeLorebookIds, runtimeTokenId, statusMessage, notice, editingMessage, attachments, selectedMessages, sessionInfo, streamingMessages, chatTitle, sessionModel, memoryDocuments, memoryItems, memoryStatus, memoryError, memoryPinned, memoryTruncated, memoryVectorsEnabled, hiddenIndices, settings, instructionsHidden, hintVisible, actionVisible, lorebookEntries)

    // Compares the two slot lists element by element, so states built through different copy paths
    // or alias names are equal whenever their stored values are.
    override fun equals(other: Any?): Boolean = other is ChatUiState && other.slots() == slots()

    // Hashes the same list equals compares, so equal states hash alike.
    override fun hashCode(): Int = slots().hashCode()

    // Lists the stored values only, without names, in slot order.
    override fun toString(): String = "ChatUiState(" + slots().joinToString() + ")"

    // Positional copies for callers that pass all 36 slots and two bit masks.
    companion object {
        /** Java form of [copy] by position: a set bit keeps the slot of [state]. */
        @JvmStatic
        fun copy(
            state: ChatUiState,
            generation: Long,
            characters: List<CharacterSummary>?,
            characterMap: Map<String, *>?,
            character: CharacterCard?,
            key: String?,
            avatarFile: File?,
            session: ChatSession?,
            sessionFile: File?,
            messages: List<ChatMessage>?,
            isLoading: Boolean,
            streamingText: String?,
            streamingReasoning: String?,
            providerType: String?,
            modelName: String?,
            availableModels: List<String>?,
            persona: Persona?,
            personas: List<Persona>?,
            enabledExtensions: Set<String>?,
            presets: List<GenerationPreset>?,
            preset: GenerationPreset?,
            lorebooks: List<*>?,
            error: String?,
            activeExtensionId: String?,
            sessions: List<*>?,
            isGenerating: Boolean,
            isCreatingSession: Boolean,
            isSummarizing: Boolean,
            memoryEnabled: Boolean,
            imageEngineConfigured: Boolean,
            configuredImageEngines: Set<String>?,
            imageEngine: String?,
            generatingImage: Boolean,
            imageStatus: String?,
            imageError: String?,
            generatedImages: List<GeneratedImage>?,
            resultText: String?,
            mask: Int,
            mask2: Int,
        ): ChatUiState {
            // Slot i below 32 reads bit i of mask; slots 32 to 35 read bit i - 32 of mask2. For
            // example, slot 5 is kept when mask has 32 set, slot 33 when mask2 has 2 set, and mask
            // = -1 keeps slots 0 to 31.
            fun keep(slot: Int) = if (slot < 32) mask and (1 shl slot) != 0 else mask2 and (1 shl (slot - 32)) != 0
            // A cleared bit takes the argument, and for a non-null slot a null argument then
            // throws IllegalArgumentException naming the slot. A set bit ignores the argument, so
            // null may be passed there. The fields after slot 35 always come from the old state,
            // so this form cannot change prompt settings, memory fields or the session's world
            // books.
            return ChatUiState(
                if (keep(0)) state.generation else generation,
                if (keep(1)) state.characters else requireNotNull(characters) { "characters" },
                if (keep(2)) state.characterMap else requireNotNull(characterMap) { "characterMap" },
                if (keep(3)) state.character else character,
                if (keep(4)) state.key else key,
                if (keep(5)) state.avatarFile else avatarFile,
                if (keep(6)) state.session else session,
                if (keep(7)) state.sessionFile else sessionFile,
                if (keep(8)) state.messages else requireNotNull(messages) { "messages" },
                if (keep(9)) state.isLoading else isLoading,
                if (keep(10)) state.streamingText else requireNotNull(streamingText) { "streamingText" },
                if (keep(11)) state.streamingReasoning else requireNotNull(streamingReasoning) { "streamingReasoning" },
                if (keep(12)) state.providerType else requireNotNull(providerType) { "providerType" },
                if (keep(13)) state.modelName else modelName,
                if (keep(14)) state.availableModels else requireNotNull(availableModels) { "availableModels" },
                if (keep(15)) state.persona else persona,
                if (keep(16)) state.personas else requireNotNull(personas) { "personas" },
                if (keep(17)) state.enabledExtensions else requireNotNull(enabledExtensions) { "enabledExtensions" },
                if (keep(18)) state.presets else requireNotNull(presets) { "presets" },
                if (keep(19)) state.preset else preset,
                if (keep(20)) state.lorebooks else requireNotNull(lorebooks) { "lorebooks" },
                if (keep(21)) state.error else error,
                if (keep(22)) state.activeExtensionId else activeExtensionId,
                if (keep(23)) state.sessions else requireNotNull(sessions) { "sessions" },
                if (keep(24)) state.isGenerating else isGenerating,
                if (keep(25)) state.isCreatingSession else isCreatingSession,
                if (keep(26)) state.isSummarizing else isSummarizing,
                if (keep(27)) state.memoryEnabled else memoryEnabled,
                if (keep(28)) state.imageEngineConfigured else imageEngineConfigured,
                if (keep(29)) state.configuredImageEngines else requireNotNull(configuredImageEngines) { "configuredImageEngines" },
                if (keep(30)) state.imageEngine else imageEngine,
                if (keep(31)) state.generatingImage else generatingImage,
                if (keep(32)) state.imageStatus else imageStatus,
                if (keep(33)) state.imageError else imageError,
                if (keep(34)) state.generatedImages else requireNotNull(generatedImages) { "generatedImages" },
                if (keep(35)) state.resultText else resultText,
                state.promptSettings,
                state.summaryStatus,
                state.pendingUi,
                state.scriptButtons,
                state.disabledWorldIds,
                state.activeLorebookIds,
                state.runtimeTokenId,
                state.statusMessage,
                state.notice,
                state.editingMessage,
                state.attachments,
                state.selectedMessages,
                state.sessionInfo,
                state.streamingMessages,
                state.chatTitle,
                state.sessionModel,
                state.memoryDocuments,
                state.memoryItems,
                state.memoryStatus,
                state.memoryError,
                state.memoryPinned,
                state.memoryTruncated,
                state.memoryVectorsEnabled,
                state.hiddenIndices,
                state.settings,
                state.instructionsHidden,
                state.hintVisible,
                state.actionVisible,
                state.lorebookEntries,
            )
        }

        /** Same as [copy]; the compiled Kotlin form of a copy with defaults. */
        @JvmStatic
        fun `copy$default`(
            state: ChatUiState,
            generation: Long,
            characters: List<CharacterSummary>?,
            characterMap: Map<String, *>?,
            character: CharacterCard?,
            key: String?,
            avatarFile: File?,
            session: ChatSession?,
            sessionFile: File?,
            messages: List<ChatMessage>?,
            isLoading: Boolean,
            streamingText: String?,
            streamingReasoning: String?,
            providerType: String?,
            modelName: String?,
            availableModels: List<String>?,
            persona: Persona?,
            personas: List<Persona>?,
            enabledExtensions: Set<String>?,
            presets: List<GenerationPreset>?,
            preset: GenerationPreset?,
            lorebooks: List<*>?,
            error: String?,
            activeExtensionId: String?,
            sessions: List<*>?,
            isGenerating: Boolean,
            isCreatingSession: Boolean,
            isSummarizing: Boolean,
            memoryEnabled: Boolean,
            imageEngineConfigured: Boolean,
            configuredImageEngines: Set<String>?,
            imageEngine: String?,
            generatingImage: Boolean,
            imageStatus: String?,
            imageError: String?,
            generatedImages: List<GeneratedImage>?,
            resultText: String?,
            mask: Int,
            mask2: Int,
        ): ChatUiState = copy(state, generation, characters, characterMap, character, key, avatarFile, session, sessionFile, messages, isLoading, streamingText, streamingReasoning, providerType, modelName, availableModels, persona, personas, enabledExtensions, presets, preset, lorebooks, error, activeExtensionId, sessions, isGenerating, isCreatingSession, isSummarizing, memoryEnabled, imageEngineConfigured, configuredImageEngines, imageEngine, generatingImage, imageStatus, imageError, generatedImages, resultText, mask, mask2)
    }
}
