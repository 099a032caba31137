@file:JvmName("ChatSupportKt")

package app.ralbelix.chat2

import app.ralbelix.core.model.CharacterSummary
import app.ralbelix.core.model.ChatMessage
import model.MessageRole
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The card grid shown while no character is open (CharacterCardContent with no card in the state): one
 * clickable card per character summary, showing its name; a click hands the card id to [onClick]
 * (ChatStateUpdater kind 0, which opens the character). While [isLoading] and no card is known yet, a
 * progress line is shown instead.
 */
fun CharacterGrid(cards: List<*>, cardMap: Map<*, *>, isLoading: Boolean, onClick: (Any?) -> Any?, modifier: Any?, composer: N.p_2, changed: Int) {
    composer.U(-1640214473)
    if (cards.isEmpty() && isLoading) {
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_loading_characters"), modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    for (card in cards) {
        val summary = card as CharacterSummary
        composer.U(summary.id.hashCode())
        K.K1_2.d(modifier, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.K1_2.b({ onClick(summary.id) }, null, true, null, null, null, null, null, { _: Any?, c2: Any?, _: Any? ->
                K.A4.b(summary.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c2 as N.p_2, 0, 0, 131070)
                Unit
            }, c as N.p_2, 0, 0)
            Unit
        }, composer, 0, 0)
        composer.p(false)
    }
    composer.p(false)
}

/**
 * The open chat (CharacterCardContent with a card in the state): the character's name, its chats, presets and
 * personas (ChatSessions), the messages of the session (name and text of each visible one: its reasoning part, its
 * text through the display regex scripts, shown with its markdown and quoted speech by [messageText]), the reply being streamed, the last error, then the input field with
 * Send (ActionDispatcher mode 0: ChatViewModel.sendMessage with the draft and the attachments; both are cleared
 * when the view model took them, then [onSend] runs) or Stop while a reply is generated
 * (ChatViewModel.cancelGeneration and stopGeneration, then [onCancel]), and Attach (the document picker, then
 * [onAttach]) with the picked attachments, each removable, that go with the next message. Each message's row
 * has its menu (diagnostics, Edit: the edit field in its place, Delete), the last one Copy; a reply's row also
 * Regenerate and, once it has several variants, the buttons to move between them.
 */
fun ChatContent(
    state: ChatUiState, viewModel: ChatViewModel, bubbleAlpha: Float, fontSize: Float, lines: Int, isDsh: Boolean,
    onSend: () -> Any?, onAttach: () -> Any?, onCancel: () -> Any?, modifier: Any?, composer: N.p_2, changed: Int,
) {
    composer.U(-1187346113)
    val card = state.card
    if (card != null) K.A4.b(card.name, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    ChatSessions(state, viewModel, composer)
    MemoryHeader(state, viewModel, composer)
    // The index of the message being edited (null: none) and the text it starts from (MessageStateUpdater sets both).
    var editingSlot = composer.K()
    if (editingSlot === N.l_2.a) {
        editingSlot = N.d.N(null, null)
        composer.e0(editingSlot)
    }
    var editTextSlot = composer.K()
    if (editTextSlot === N.l_2.a) {
        editTextSlot = N.d.N("", null)
        composer.e0(editTextSlot)
    }
    val editing = editingSlot as N.a0_2
    val editText = editTextSlot as N.a0_2
    // The text a message menu saves, and the document it is saved to (ExtensionLambda kind 5 writes it).
    var diagnosticsSlot = composer.K()
    if (diagnosticsSlot === N.l_2.a) {
        diagnosticsSlot = N.d.N("", null)
        composer.e0(diagnosticsSlot)
    }
    val diagnosticsText = diagnosticsSlot as N.a0_2
    val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val diagnosticsExport = W.AppHelpers.rememberActivityLauncher(f.a("application/json"),
        app.script.ExtensionLambda(viewModel.viewModelScope, diagnosticsText, context, 5)::invoke, composer, 0)
    for ((index, message) in state.messages.withIndex()) {
        val m = message as ChatMessage
        if (m.isHidden) continue
        composer.U(m.id.hashCode())
        if (editing.value == index) {
            // The edit field in place of the message: Save runs the edit (CreationUpdateAction kind 7), Cancel closes it.
            messages.editMessageField(editText.value as String, app.creation.flow.CreationUpdateAction(viewModel, index, editing, 7),
                { editing.value = null; Unit }, composer, 0)
            composer.p(false)
            continue
        }
        // The reasoning part, then the text as the display regex scripts (the card's, the preset's, the global ones) show it.
        val reasoning = (m.extra["reasoning"] as? kotlinx.serialization.json.JsonPrimitive)?.content
        if (!reasoning.isNullOrBlank()) {
            K.A4.b(app.ralbelix.creation.getLocalizedString("chat_reasoning", reasoning), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        val shown = displayText(viewModel, state, m, state.messages.lastIndex - index)
        K.A4.b(messageText(m.name, shown), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        for (attachment in m.attachments) {
            K.A4.b(app.ralbelix.creation.getLocalizedString("chat_attachment", attachment.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        if (!state.isGenerating) {
            // The message menu (DropdownMenuContent): the generation diagnostics and response saved to a document the
            // user creates, Edit (the edit field in its place) and Delete.
            var openSlot = composer.K()
            if (openSlot === N.l_2.a) {
                openSlot = N.d.N(false, null)
                composer.e0(openSlot)
            }
            val open = openSlot as N.a0_2
            RowButton("chat_message_menu", { open.value = true }, composer)
            K.o_2.a(open.value == true, I2.a.of({ open.value = false }), null, 0L, null, null, null, 0L, 0f, 0f,
                DropdownMenuContent(false, I2.a.of({ open.value = false }), m, diagnosticsExport,
                    MessageStateUpdater(index, m, editing, editText), I2.a.of({ viewModel.deleteMessage(index) }), open, diagnosticsText),
                composer, 0)
            // Copy: the last message's text to the clipboard (ActionHandler kind 9).
            if (index == state.messages.lastIndex) {
                RowButton("chat_copy_message", { app.script.ActionHandler(context, "message", state, 9).invoke() }, composer)
            }
        }
        // A reply's row: its variants (back, which of how many, forward) and Regenerate (CounterAction kinds 0, 2, 1).
        if (m.role != MessageRole.User && !state.isGenerating) {
            if (m.swipes.size > 1) {
                RowButton("chat_variant_previous", CounterAction(viewModel, index, 0), composer)
                K.A4.b(app.ralbelix.creation.getLocalizedString("chat_variant_counter", m.swipeId + 1, m.swipes.size), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                RowButton("chat_variant_next", CounterAction(viewModel, index, 2), composer)
            }
            RowButton("chat_regenerate", CounterAction(viewModel, index, 1), composer)
        }
        composer.p(false)
    }
    if (state.isGenerating && state.streamingReasoning.isNotEmpty()) {
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_reasoning", state.streamingReasoning), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    if (state.isGenerating && state.streamingText.isNotEmpty()) {
        K.A4.b(state.streamingText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    state.error?.let { K.A4.b(it, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070) }
    ChatImages(state, viewModel, composer)
    var draftSlot = composer.K()
    if (draftSlot === N.l_2.a) {
        draftSlot = N.d.N("", null)
        composer.e0(draftSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val draft = draftSlot as androidx.compose.runtime.MutableState<Any?>
    // The picked files (BridgeAction kind 2 copies each under the storage root's user/images/ as an attachment).
    var attachmentsSlot = composer.K()
    if (attachmentsSlot === N.l_2.a) {
        attachmentsSlot = N.d.N(emptyList<Any?>(), null)
        composer.e0(attachmentsSlot)
    }
    val attachments = attachmentsSlot as androidx.compose.runtime.MutableState<*>
    val filesDir = viewModel.dataStore.paths.root.toFile()
    val attach = W.AppHelpers.rememberActivityLauncher(f.b_2(0), app.script.BridgeAction(viewModel.viewModelScope, context, filesDir, attachments, 2)::invoke, composer, 0)
    K.U2_2.a(draft.value, { text: Any? -> draft.value = text; Unit }, null, !state.isGenerating, false, null,
        { c: Any?, _: Any? -> K.A4.b(app.ralbelix.creation.getLocalizedString("chat_input_hint"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit },
        null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0)
    if (state.isGenerating) {
        K.K1_2.b({ viewModel.cancelGeneration(); viewModel.stopGeneration(); onCancel() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(app.ralbelix.creation.getLocalizedString("chat_stop"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
    } else {
        K.K1_2.b({
            ActionDispatcher(viewModel, null, draft, attachments, 0).invoke()
            if (draft.value == "") onSend()
        }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(app.ralbelix.creation.getLocalizedString("chat_send"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
    }
    K.K1_2.b({ app.character.PickImageLauncher(attach, 3).a(); onAttach() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_attach"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
    }, composer, 0, 0)
    // The attachments going with the next message, each with Remove (ExtensionLambda kind 10: dropped, its file deleted).
    for (item in attachments.value as List<*>) {
        val attachment = item as app.ralbelix.core.model.Attachment
        composer.U(attachment.id.hashCode())
        K.A4.b(attachment.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        RowButton("chat_remove_attachment", { app.script.ExtensionLambda(viewModel.viewModelScope, attachments, filesDir, 10).invoke(attachment.id) }, composer)
        composer.p(false)
    }
    composer.p(false)
}

/**
 * The character's chats: New chat (ActionRunner mode 1, a new session that starts with the greeting), each chat by
 * its title (ActionHandler kind 5 opens it; the open one is marked), Delete chat for each (kind 8: the next
 * remaining one opens), and Export chat: the open session's JSON (SessionExport) written to a document the user
 * creates (ImportResultToast writes it and tells how it went). Then the presets and personas to switch to.
 */
private fun ChatSessions(state: ChatUiState, viewModel: ChatViewModel, composer: N.p_2) {
    composer.U(-1480218907)
    var menuSlot = composer.K()
    if (menuSlot === N.l_2.a) {
        menuSlot = N.d.N(false, null)
        composer.e0(menuSlot)
    }
    var deleteSlot = composer.K()
    if (deleteSlot === N.l_2.a) {
        deleteSlot = N.d.N(null, null)
        composer.e0(deleteSlot)
    }
    val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val export = W.AppHelpers.rememberActivityLauncher(f.a("application/json"), { uri: Any? ->
        val current = viewModel.stateFlow.value
        if (uri != null && current.session != null) {
            val json = SessionExport.toJson(current, viewModel.runtimeToken?.id ?: -1L, viewModel.extensionHost, emptySet(), 0)
            viewModel.viewModelScope.launch { ImportResultToast(context, uri as android.net.Uri, json.toString())(this) }
        }
    }, composer, 0)
    RowButton("chat_new_session", { ActionRunner(1, menuSlot as androidx.compose.runtime.MutableState<*>, viewModel).invoke() }, composer)
    for (item in state.sessions) {
        val summary = item as model.ChatSessionSummary
        composer.U(summary.id.hashCode())
        val title = if (summary.id == state.session?.id) app.ralbelix.creation.getLocalizedString("chat_session_open", summary.title) else summary.title
        K.K1_2.b({ app.script.ActionHandler(state, summary.id, viewModel, 5).invoke() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
        RowButton("chat_delete_session", { app.script.ActionHandler(viewModel, summary, deleteSlot, 8).invoke() }, composer)
        composer.p(false)
    }
    if (state.session != null) {
        RowButton("chat_export_session", { export.S(state.session.title + ".json") }, composer)
    }
    // The presets and personas to switch to (ActionHandler kinds 12 and 13); the ones in use are marked.
    for (preset in state.presets) {
        composer.U(preset.id.hashCode())
        val key = if (preset.id == state.preset?.id) "chat_preset_in_use" else "chat_preset"
        K.K1_2.b({ app.script.ActionHandler(viewModel, preset, menuSlot, 12).invoke() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(app.ralbelix.creation.getLocalizedString(key, preset.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
        composer.p(false)
    }
    for (persona in state.personas) {
        composer.U(persona.id.hashCode())
        val key = if (persona.id == state.persona?.id) "chat_persona_in_use" else "chat_persona"
        K.K1_2.b({ app.script.ActionHandler(viewModel, persona, menuSlot, 13).invoke() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(app.ralbelix.creation.getLocalizedString(key, persona.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
        composer.p(false)
    }
    composer.p(false)
}

/**
 * Image generation in the chat: the image prompt, Use scene summary (the model's summary of the session goes with the
 * prompt, which may then be empty) and Generate image (GenerateImageAction with the engine the settings select: its
 * checks each show their message as the image error), the progress while it runs, the summary's log when it failed,
 * the image error with Dismiss, then the session's gallery: each generated image by its prompt, with Delete
 * (ActionHandler kind 7).
 */
private fun ChatImages(state: ChatUiState, viewModel: ChatViewModel, composer: N.p_2) {
    composer.U(-1291853020)
    var promptSlot = composer.K()
    if (promptSlot === N.l_2.a) {
        promptSlot = N.d.N("", null)
        composer.e0(promptSlot)
    }
    var summarySlot = composer.K()
    if (summarySlot === N.l_2.a) {
        summarySlot = N.d.N(false, null)
        composer.e0(summarySlot)
    }
    var loadingSlot = composer.K()
    if (loadingSlot === N.l_2.a) {
        loadingSlot = N.d.N(false, null)
        composer.e0(loadingSlot)
    }
    // The gallery's selected image (ActionHandler kind 7 clears it once the delete is launched).
    var selectedSlot = composer.K()
    if (selectedSlot === N.l_2.a) {
        selectedSlot = N.d.N(null, null)
        composer.e0(selectedSlot)
    }
    val prompt = promptSlot as N.a0_2
    val useSummary = summarySlot as N.a0_2
    K.U2_2.a(prompt.value, { text: Any? -> prompt.value = text; Unit }, null, !state.generatingImage, false, null,
        { c: Any?, _: Any? -> K.A4.b(app.ralbelix.creation.getLocalizedString("chat_image_prompt"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit },
        null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0)
    SettingRow(app.ralbelix.creation.getLocalizedString("chat_image_use_summary"), useSummary.value == true, { useSummary.value = useSummary.value != true; Unit }, null, composer, 0, 8)
    if (state.generatingImage) {
        K.A4.b(state.imageStatus.orEmpty(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    } else {
        RowButton("chat_generate_image", {
            (loadingSlot as N.a0_2).value = true
            GenerateImageAction(null, viewModel, loadingSlot as N.a0_2).e(prompt.value as String, "", useSummary.value == true, state.imageEngine.orEmpty())
        }, composer)
    }
    state.resultText?.let { K.A4.b(it, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070) }
    if (state.imageError != null) {
        K.A4.b(state.imageError, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        RowButton("chat_dismiss_image_error", { viewModel.clearImageError() }, composer)
    }
    if (state.generatedImages.isNotEmpty()) {
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_gallery", state.generatedImages.size), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    for (image in state.generatedImages) {
        composer.U(image.id.hashCode())
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_gallery_image", image.prompt, image.engine), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        RowButton("chat_delete_image", { app.script.ActionHandler(viewModel, image, selectedSlot, 7).invoke() }, composer)
        composer.p(false)
    }
    composer.p(false)
}

/**
 * A message's text as it is shown: the display-only (markdownOnly) regex scripts of the global list, the preset and
 * the card run over it for its role, [depth] messages from the end, their macros expanded for the card and persona.
 */
private fun displayText(viewModel: ChatViewModel, state: ChatUiState, message: ChatMessage, depth: Int): String {
    val userName = state.persona?.name ?: "User"
    val engine = viewModel.promptEngine
    val macros = object : functions.Transform {
        override fun invoke(p1: Any?): Any? = engine.expand(p1 as String, state.character, userName)
    }
    return app.regex.RegexProcessor.run(message.content, app.regex.RegexExecutionContext(
        state.character, state.preset, message.role, userName, depth, false, app.regex.RegexPhase.Display,
        engine.globalRegexScripts, macros,
    ))
}

/**
 * A message's shown text after its name (the first commit's message renderer): its quoted speech
 * (QuotedSpanFinder: spans that close on their line, style blocks, code and HTML tags masked) is marked; text with
 * markdown (MarkdownRules.markdownPattern) has each span put in a q element, is parsed (MarkdownRules.blockRenderer:
 * commonmark with tables) and rendered as HTML (MarkdownRules.sanitizeConfig), and that HTML is shown as styled text.
 */
internal fun messageText(name: String, text: String): androidx.compose.ui.text.AnnotatedString {
    val spans = QuotedSpanFinder.findQuotedSpans(text).map { it as O2.d }
    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
    if (name.isNotEmpty()) builder.append("$name: ")
    if (MarkdownRules.markdownPattern.containsMatchIn(text)) {
        val marked = StringBuilder(text)
        for (span in spans.asReversed()) marked.insert(span.last + 1, "</q>").insert(span.first, "<q>")
        val html = MarkdownRules.sanitizeConfig.render(MarkdownRules.blockRenderer.parse(marked.toString()))
        builder.append(androidx.compose.ui.text.AnnotatedString.fromHtml(html))
    } else {
        val offset = if (name.isEmpty()) 0 else name.length + 2
        builder.append(text)
        for (span in spans) builder.addStyle(androidx.compose.ui.text.SpanStyle("quote"), offset + span.first, offset + span.last + 1)
    }
    return builder.toAnnotatedString()
}

/**
 * The memory header of the open session (as ChatPanelComposable draws it): once the session keeps a memory mode,
 * the mode line (string 2131296429 with the mode's name, then " · " and the first line of the chat title) opens
 * the memory panel (ActionRunner mode 0 reloads the memory state first); before that, one button per memory mode
 * (ImageErrorComposable's mode buttons: DeferredActionTask kind 8 saves the mode with the session, MemorySaveJob).
 * The panel lists the records (ChatRenderer's rows: kind and text, Edit and Delete through
 * ChatViewModel.onRecordAction), the memory status, Rebuild and Rebuild vectors (ActionRunner modes 2 and 3), a
 * correction (MemoryCorrectionTask) and the mode buttons again.
 */
private fun MemoryHeader(state: ChatUiState, viewModel: ChatViewModel, composer: N.p_2) {
    composer.U(-715417339)
    val session = state.session
    val open = remembered(false, composer)
    val editing = remembered(null, composer)
    val editText = remembered("", composer)
    val correction = remembered("", composer)
    val mode = app.ralbelix.memory.SessionMemoryKt.findMemoryMode(session)
    if (session != null && mode != null) {
        val title = if (state.hasChatTitle) state.chatTitle else D1.b_2.Z(2131296433, composer)
        val firstLine = title?.lines()?.firstOrNull()
        val headerText = D1.b_2.a0(2131296429, arrayOf(app.labels.IconCache.memoryModeLabel(mode, composer)), composer) + (if (firstLine == null) "" else " \u00b7 $firstLine")
        K.K1_2.b({ ActionRunner(0, open as androidx.compose.runtime.MutableState<*>, viewModel).invoke() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
            K.A4.b(headerText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
        }, composer, 0, 0)
    }
    if (session != null && (mode == null || open.value == true)) {
        for (memoryMode in app.ralbelix.memory.MemoryMode.entries) {
            composer.U(memoryMode.ordinal)
            K.K1_2.b({ app.script.DeferredActionTask(8, viewModel, memoryMode).a() }, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
                K.A4.b(app.ralbelix.creation.getLocalizedString("memory_mode_button", app.labels.IconCache.memoryModeLabel(memoryMode, c)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
            }, composer, 0, 0)
            composer.p(false)
        }
    }
    if (session != null && open.value == true) {
        composer.U(1)
        for (item in state.memoryChunks) {
            val record = item as app.ralbelix.core.memory.MemoryRecord
            composer.U(record.recordId.hashCode())
            if (editing.value == record.recordId) {
                K.U2_2.a(editText.value, { text: Any? -> editText.value = text; Unit }, null, true, false, null,
                    { c: Any?, _: Any? -> K.A4.b(app.ralbelix.creation.getLocalizedString("memory_record_text"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit },
                    null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0)
                RowButton("memory_record_save", { viewModel.onRecordAction(record.recordId, editText.value as String); editing.value = null; Unit }, composer)
            } else {
                K.A4.b(app.ralbelix.creation.getLocalizedString("memory_record_row", record.kind, record.text), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                RowButton("memory_record_edit", { editText.value = record.text; editing.value = record.recordId; Unit }, composer)
                RowButton("memory_record_delete", { viewModel.onRecordAction(record.recordId, null) }, composer)
            }
            composer.p(false)
        }
        for (line in listOf(state.memoryStatus, state.statusMessage, state.memoryError)) {
            if (line != null) K.A4.b(line.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        RowButton("memory_rebuild", { ActionRunner(2, open as androidx.compose.runtime.MutableState<*>, viewModel).invoke() }, composer)
        RowButton("memory_rebuild_vectors", { ActionRunner(3, open as androidx.compose.runtime.MutableState<*>, viewModel).invoke() }, composer)
        K.U2_2.a(correction.value, { text: Any? -> correction.value = text; Unit }, null, true, false, null,
            { c: Any?, _: Any? -> K.A4.b(app.ralbelix.creation.getLocalizedString("memory_correction"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit },
            null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0)
        RowButton("memory_correction_add", {
            val text = correction.value as String
            if (text.isNotBlank()) viewModel.viewModelScope.launch { MemoryCorrectionTask(viewModel, session.id, session.title, text).correct() }
            correction.value = ""; Unit
        }, composer)
        RowButton("memory_panel_close", { open.value = false; Unit }, composer)
        composer.p(false)
    }
    composer.p(false)
}

/** A state remembered at this place of the composition, starting at [initial]. */
private fun remembered(initial: Any?, composer: N.p_2): N.a0_2 {
    var slot = composer.K()
    if (slot === N.l_2.a) {
        slot = N.d.N(initial, null)
        composer.e0(slot)
    }
    return slot as N.a0_2
}

/** A button of a message row, labelled with the string named [key]. */
internal fun RowButton(key: String, onClick: () -> Any?, composer: N.p_2) {
    K.K1_2.b(onClick, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
        K.A4.b(app.ralbelix.creation.getLocalizedString(key), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
    }, composer, 0, 0)
}

/**
 * The chat body that ComposableLambda kinds 0-4 recompose (state, view model, flag, callback), as CharacterCardContent
 * shows it without the scaffold: the card grid while no character is open (a click opens the card through
 * ChatStateUpdater kind 0), else [ChatContent] with the preferences' default look (bubble alpha 0.6, 16 sp) and
 * [isDsh] as its style flag; Send, Attach and Stop each run [onAction] after their own step.
 */
fun chatScreen(state: ChatUiState, viewModel: ChatViewModel, isDsh: Boolean, onAction: () -> Any?, composer: N.p_2, changed: Int) {
    composer.U(-1263845907)
    if (state.card == null) {
        CharacterGrid(state.cards, state.cardMap, state.isLoading, ChatStateUpdater(viewModel, 0), null, composer, 0)
    } else {
        ChatContent(state, viewModel, 0.6f, 16f, 16, isDsh, onAction, onAction, onAction, null, composer, 0)
    }
    composer.p(false)
}

/**
 * A settings row (ComposableLambda kind 5 recomposes it): its [title], the [subtitle] below when one is given (bit 3
 * of [defaults] set means the caller left it out) and a switch showing [checked]; toggling the switch runs [onToggle],
 * which flips the setting.
 */
fun SettingRow(title: String, checked: Boolean, onToggle: () -> Any?, subtitle: String?, composer: N.p_2, changed: Int, defaults: Int) {
    composer.U(1525436213)
    K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    val shownSubtitle = if (defaults and 8 != 0) null else subtitle
    if (!shownSubtitle.isNullOrEmpty()) {
        K.A4.b(shownSubtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    androidx.compose.material3.a.a(checked, { _: Any? -> onToggle(); Unit }, null, true, null, composer, 0, 0)
    composer.p(false)
}
