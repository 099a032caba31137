@file:JvmName("ChatSupportKt")

package app.ralbelix.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The card grid shown while no character is open (CharacterCardContent with no card in the state): a lazy grid whose
 * content is MessageGridContent (one card per character summary of [cards], its avatar from [cardMap]; a tap hands
 * the card's id to [onClick], ChatStateUpdater 0, which opens the character; the loading item while [isLoading] and
 * nothing is known yet, the empty item when there is no character).
 */
fun CharacterGrid(cards: List<*>, cardMap: Map<*, *>, isLoading: Boolean, onClick: (Any?) -> Any?, modifier: Any?, composer: N.p_2, changed: Int) {
    composer.U(-1640214473)
    screens.ScreenParts.lazyGrid(null, modifier, null, null, null, null, null, false,
        MessageGridContent(isLoading, cards, cardMap, I2.c_2.of(onClick)), composer, 0)
    composer.p(false)
}

/**
 * The open chat (CharacterCardContent with a card in the state): the first commit's chat panel, ChatPanelComposable,
 * composed over [state] with the values it captures, remembered here: the side panel, gallery, web page, chat menu,
 * overflow menu, image sheet and info dialog flags, the session to delete, the input text and the attachments going
 * with it (picked with the photo picker, PickImageLauncher 4, each copied under the storage root's user/images/ by
 * BridgeAction 2), the chat drawer state, the list state, each message's depth from the end, the session export
 * (the open session's JSON, SessionExport, written by ImportResultToast to the document the user creates), the
 * message pages' size cache, and the macro context the rows render with.
 * The panel is the content of the chat drawer (guide.ComposeHelpers.ChatDrawer), which is there in the Dsh style
 * ([isDsh], which the panel gets too: its top bar's drawer button opens the drawer, the chats menu is the Classic
 * style's): the character's chats, the open one marked; New chat closes the drawer and starts a session
 * (ActionHandler 6), a chat closes it and switches to it (BridgeAction 3), a chat's More closes it and asks to
 * delete the chat (ExtensionLambda 9: the panel's session dialog); its two rows below open the extensions
 * ([onAttach]) and the settings ([onSend]).
 * The route's look values ([first], [second], [lines]) go to the panel's message sizes; [onCancel] runs after Stop
 * stopped the reply. What a message page's nested scroll start and end do is not read (the page box is out of the
 * build). A message row's Delete (the panel's message action) deletes the message at its index.
 */
fun ChatContent(
    state: ChatUiState, viewModel: ChatViewModel, first: Float, second: Float, lines: Int, isDsh: Boolean,
    onSend: () -> Any?, onAttach: () -> Any?, onCancel: () -> Any?, modifier: Any?, composer: N.p_2, changed: Int,
) {
    composer.U(-1187346113)
    val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val sidePanelOpen = remembered(false, composer)
    val galleryOpen = remembered(false, composer)
    val inputText = remembered("", composer)
    val attachments = remembered(emptyList<Any?>(), composer)
    val showWebView = remembered(false, composer)
    val menuExpanded = remembered(false, composer)
    val sessionSummary = remembered(null, composer)
    val showOptions = remembered(false, composer)
    val selectedMessage = remembered(false, composer)
    val editingMessage = remembered(false, composer)
    val pendingEdit = remembered(null, composer)
    val pendingDelete = remembered("", composer)
    val showSelectionSheet = remembered(false, composer)
    val showExtensionInfo = remembered(false, composer)
    val drawer = rememberValue(composer) { K.M0_2() }
    val listState = rememberValue(composer) { u.LazyListState(0, 0) }
    val messageCallbacks = rememberValue(composer) { BindingCache(app.character.SetStateAction(N.d.N(false, null), 19)) }
    val filesDir = viewModel.dataStore.paths.root.toFile()
    val pickImage = W.AppHelpers.rememberActivityLauncher(f.PickVisualMedia(),
        app.script.BridgeAction(viewModel.viewModelScope, context, filesDir, attachments, 2)::invoke, composer, 0)
    val export = W.AppHelpers.rememberActivityLauncher(f.a("application/json"), { uri: Any? ->
        val current = viewModel.stateFlow.value
        if (uri != null && current.session != null) {
            val json = SessionExport.toJson(current, viewModel.runtimeToken?.id ?: -1L, viewModel.extensionHost, emptySet(), 0)
            viewModel.viewModelScope.launch { ImportResultToast(context, uri as android.net.Uri, json.toString())(this) }
        }
    }, composer, 0)
    val userName = state.persona?.name ?: "User"
    val macroContext = viewModel.promptEngine.macroContext(state.character, userName)
    val depths = IntArray(state.messages.size) { state.messages.lastIndex - it }
    val preferences = (generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
        .first { it is app.ralbelix.MainActivity } as app.ralbelix.MainActivity).viewModel
    val onStop = {
        viewModel.cancelGeneration()
        viewModel.stopGeneration()
        onCancel()
    }
    val scope = viewModel.viewModelScope
    val panel = ChatPanelComposable(
        modifier as app.flow.Modifier, 0f, viewModel, sidePanelOpen, galleryOpen, inputText, first, filesDir, pickImage,
        attachments, scope, null, isDsh, onStop, showWebView, drawer, menuExpanded, sessionSummary,
        showOptions, export, S0.b_2.of(context), selectedMessage, editingMessage, listState, depths, viewModel.runtimeToken,
        { }, { _: Any? -> Unit }, messageCallbacks, { }, lines, { index: Any? -> viewModel.deleteMessage(index as Int) },
        macroContext, second, pendingEdit, pendingDelete, showSelectionSheet, showExtensionInfo, context, preferences,
    )
    guide.ComposeHelpers.ChatDrawer(isDsh, state.summaries, state.session?.id, I2.a.of(app.script.ActionHandler(viewModel, scope, drawer, 6)),
        I2.c_2.of(app.script.BridgeAction(state, viewModel, scope, drawer, 3)), app.script.ExtensionLambda(sessionSummary, scope, drawer, 9),
        I2.a.of(onAttach), I2.a.of(onSend), drawer, state, V.b_2.b(-1187346114, panel, composer), composer as runtime.UiComposer, changed)
    composer.p(false)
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

/** A state remembered at this place of the composition, starting at [initial]. */
private fun remembered(initial: Any?, composer: N.p_2): N.MutableState<Any?> {
    var slot = composer.K()
    if (slot === N.l_2.a) {
        slot = N.d.N(initial, null)
        composer.e0(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as N.MutableState<Any?>
}

/** A value made by [init] once at this place of the composition. */
private fun <T> rememberValue(composer: N.p_2, init: () -> T): T {
    var slot = composer.K()
    if (slot === N.l_2.a) {
        slot = init()
        composer.e0(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as T
}

/** A button of a message row, labelled with the string named [key]. */
internal fun RowButton(key: String, onClick: () -> Any?, composer: N.p_2) {
    K.K1_2.b(onClick, null, true, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
        K.A4.b(app.ralbelix.creation.getLocalizedString(key), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as N.p_2, 0, 0, 131070); Unit
    }, composer, 0, 0)
}

/**
 * The chat's side panel (the memory panel) under the name its restart lambda, ComposableLambda kinds 0-4, calls: it
 * is IconCache.sidePanel (state, view model, whether it shows, and its Close).
 */
fun chatScreen(state: ChatUiState, viewModel: ChatViewModel, visible: Boolean, onClose: () -> Any?, composer: N.p_2, changed: Int) =
    t3.IconCache.sidePanel(state, viewModel, visible, onClose, composer, changed)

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
