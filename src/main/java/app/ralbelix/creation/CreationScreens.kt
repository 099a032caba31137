@file:JvmName("CreationKt")
@file:JvmMultifileClass

package app.ralbelix.creation

import app.creation.flow.CharacterCreationViewModel
import app.creation.flow.CreationSessionSummary
import app.creation.flow.CreationUiState

/**
 * The creation page (route creation/home, also after a card or book was loaded into a session): a bar with back
 * ([onBack]) and the editor button ([onEditor], route creation/editor), over the list BridgeAction 4 fills (intro,
 * start button, drafts header, one card per draft). A draft card's delete icon puts its summary into the pending
 * state; the dialog then asks to confirm (SettingsContent 2 deletes it) or cancel. MultiActionFunction 1 restarts it.
 */
fun creationScaffold(viewModel: CharacterCreationViewModel, onBack: Function0<*>, onEditor: Function0<*>, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    c.W(1240528413)
    val uiState = runtime.BitMask.collectAsState(viewModel.stateFlow, c)
    c.U(1849434622)
    var remembered = c.K()
    if (remembered === N.l_2.a) {
        remembered = runtime.BitMask.mutableStateOf(null, null)
        c.e0(remembered)
    }
    c.p(false)
    val pendingDelete = remembered as standin.compose.Cell
    val list = V.a(HomeList(viewModel, onEditor, uiState, pendingDelete), true, 1523094081)
    val title = (uiState.value as CreationUiState).current?.name ?: ""
    K.p3_2.a(null, V.a(TopBar(title, I2.a.of(onBack)), true, 1180372617), null, null, null, 0, 0L, 0L, null, V.a(Body(I2.e_2.of(list)), true, -1472841503), c, 0, 0)
    val pending = pendingDelete.value as CreationSessionSummary?
    if (pending != null) {
        c.U(-1006327341)
        val cancel = I2.a.of { pendingDelete.value = null; Unit }
        K.K1_2.a(
            cancel,
            V.a(app.ralbelix.chat2.SettingsContent(viewModel, pending, pendingDelete, uiState, 2), true, -1181426005),
            null,
            V.a(ScreenLabel(cancel, "shell_cancel"), true, 1406331662),
            V.a(ScreenText(getLocalizedString("shell_destructive_title")), true, -1543109771),
            V.a(ScreenText(pending.cardName.ifBlank { pending.worldName }), true, 700218410),
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
        )
        c.p(false)
    }
    val scope = c.t()
    if (scope != null) scope.block = app.ralbelix.chat2.MultiActionFunction(viewModel, onBack as Any?, onEditor as Any?, changed, 1)
}

/**
 * The creation editor (routes creation/editor, creation/edit/character/{cardId}, creation/edit/world/{bookId} and
 * creation/from-character/world/{cardId}): a Scaffold whose bar is CreationPaneContent 0 (the session's title, close:
 * reset and [onBack], save to the library, after which [onSaved] gets the saved kind and file name) over the tab row
 * (CharacterCreationLambda 7: the selected tab in an int state, which SessionResetJob sets to 0 for each session), and whose body is
 * CreationContent (with no session its message; else the error and notice lines over the selected tab). The card's
 * exports leave their bytes in the pending state until the create-document picker answers (CharacterImportHandler 0
 * JSON, 1 PNG, 2 the world book's JSON); the cover picker's image goes to ImportUriHandler 1. MultiActionFunction 2
 * restarts it.
 */
@Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun creationScreen(viewModel: CharacterCreationViewModel, onBack: I2.a, onSaved: I2.e_2, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    c.W(-1859245120)
    val uiState = runtime.BitMask.collectAsState(viewModel.stateFlow, c)
    val session = (uiState.value as CreationUiState).current
    c.U(1849434622)
    var tab = c.K()
    if (tab === N.l_2.a) {
        tab = N.d.M(0)
        c.e0(tab)
    }
    var pending = c.K()
    if (pending === N.l_2.a) {
        pending = runtime.BitMask.mutableStateOf(null, null)
        c.e0(pending)
    }
    var scopeSlot = c.K()
    if (scopeSlot === N.l_2.a) scopeSlot = X0.a.e(N.d.A(c), c)
    c.p(false)
    val scope = (scopeSlot as N.x_2).d as kotlinx.coroutines.internal.ContextScope
    N.d.f(app.creation.flow.SessionResetJob(tab as androidx.compose.runtime.MutableIntState, null), c, session?.id)
    val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val launchers = listOf(
        app.creation.flow.ImageContent to app.creation.flow.ImportUriHandler(scope, context, viewModel, 1),
        f.a("image/png") to app.creation.flow.CharacterImportHandler(scope, pending as N.a0_2, viewModel, context, 1),
        f.a("application/json") to app.creation.flow.CharacterImportHandler(scope, pending, viewModel, context, 0),
        f.a("application/json") to app.creation.flow.CharacterImportHandler(scope, pending, viewModel, context, 2),
    ).mapIndexed { index, (contract, onResult) ->
        c.U(index)
        var remembered = c.K()
        if (c.h(viewModel) || remembered === N.l_2.a) {
            remembered = onResult
            c.e0(remembered)
        }
        c.p(false)
        W.AppHelpers.rememberActivityLauncher(contract, remembered as (Any?) -> Unit, c, 0)
    }
    val topBar = V.a(SessionBar(viewModel, session, onBack, onSaved, uiState, tab as standin.compose.IntCell), true, 1240528413)
    val body = app.creation.flow.CreationContent(session, uiState, viewModel, launchers[0], scope, pending as runtime.MutableState,
        launchers[1], launchers[2], context, launchers[3], tab)
    K.p3_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, V.a(body, true, -1472841503), c, 0, 0)
    val restart = c.t()
    if (restart != null) restart.block = app.ralbelix.chat2.MultiActionFunction(viewModel, onBack as Any?, onSaved as Any?, changed, 2)
}

/** The editor's bar: CreationPaneContent 0 over the session's tab row (CharacterCreationLambda 7). */
private class SessionBar(
    val viewModel: CharacterCreationViewModel, val session: app.ralbelix.feature.creation.CreationSession?, val onBack: I2.a,
    val onSaved: I2.e_2, val uiState: standin.compose.Cell, val tab: standin.compose.IntCell,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        app.creation.flow.CreationPaneContent(session, viewModel, onBack, onSaved, uiState).invoke(c, 0)
        app.character.CharacterCreationLambda(session, tab as Any, uiState as N.a0_2, 7).h(c, 0)
        return Unit
    }
}

/** The creation page's list: BridgeAction 4 fills the LazyColumn. */
private class HomeList(
    val viewModel: CharacterCreationViewModel, val onEditor: Function0<*>, val uiState: Any?, val pendingDelete: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val items = app.script.BridgeAction(viewModel, I2.a.of(onEditor), uiState, pendingDelete, 4)
        U1.c0_2.i(null, null, null, null, null, null, true, items, composer as N.p_2, 0, 0xFF)
        return Unit
    }
}

/** The bar of a creation screen: the back button, then the title. */
private class TopBar(val title: String, val onBack: I2.a) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val back = V.a(ScreenLabel(onBack, "shell_back"), true, -2064398913)
        K.w_2.b(V.a(ScreenText(title), true, 1330296350), null, back, null, 0f, null, null, composer as N.p_2, 0, 0)
        return Unit
    }
}

/** The Scaffold's body: [content] composed with the composer it is given (the padding is not used). */
private class Body(val content: I2.e_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

/** A text button running [onClick], labelled by the string named [key]. */
private class ScreenLabel(val onClick: Any?, val key: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.K1_2.m(onClick, null, false, null, null, null, V.a(ScreenText(getLocalizedString(key)), true, 0), composer as N.p_2, 805306368, 510)
        return Unit
    }
}

/** One line of text. */
private class ScreenText(val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
        return Unit
    }
}

/**
 * The workflow item of a creation session's list (CreationActionLambda 0, the "creation-workflow" item of
 * CreationLazyListContent): the quick prompts, the conversion into the other kind, the faction world book, the
 * reference world books and a card's merge of its linked books (sessionWorkflow), off while [busy].
 */
fun SessionHeader(changed: Int, composer: Any?, viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession, busy: Boolean) =
    app.creation.flow.sessionWorkflow(viewModel, session, busy, composer as N.p_2)

/**
 * The creation content above the world-book source panel (LorePanelContent): the session's name (the card's, else
 * the world book's) and its kind.
 */
fun creationContent(changed: Int, composer: Any?, viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession, busy: Boolean) {
    ScreenText(session.name).invoke(composer, 0)
    val kindKey = if (session.kind == app.creation.flow.CreationKind.WorldBook) "creation_start_world_book" else "creation_start_character"
    ScreenText(getLocalizedString(kindKey)).invoke(composer, 0)
}

/**
 * The brief of a new session (CreationActionLambda 1: the session's list shows it before the first turn): the creation
 * form (CreationCardContent 0, in a card) for the session's [kind], its fields kept in states here (the first mode
 * chosen, the lore field off); its submit hands the brief to [onSend] (the view model's send). Off while [busy].
 */
fun MessageInput(kind: app.creation.flow.CreationKind, busy: Boolean, onSend: I2.c_2, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    // mode, name, description, detail, second detail, lore, lore on, extension, bind
    val initial = listOf<Any?>(true, "", "", "", "", "", false, null, false)
    c.U(1849434622)
    val states = initial.map { value ->
        var slot = c.K()
        if (slot === N.l_2.a) {
            slot = runtime.BitMask.mutableStateOf(value, null)
            c.e0(slot)
        }
        slot as N.a0_2
    }
    c.p(false)
    val form = app.creation.flow.CreationCardContent(states[1], states[2], kind, states[3], states[4], states[5], busy, onSend,
        states[0], states[6], states[7], states[8])
    K.K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, null, null, V.a(form, true, -1574220654), c, 0, 14)
}

/**
 * The message box of a creation session after its first turn (the session page): a text field holding the typed
 * text and a send button handing it to [onSend] (the view model's send), then clearing it; both are disabled while
 * [busy].
 */
fun turnInput(kind: app.creation.flow.CreationKind, busy: Boolean, onSend: I2.c_2, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    c.U(1849434622)
    var slot = c.K()
    if (slot === N.l_2.a) {
        slot = runtime.BitMask.mutableStateOf("", null)
        c.e0(slot)
    }
    c.p(false)
    val text = slot as standin.compose.Cell
    K.U2_2.a(text.value, { value: Any? -> text.value = value; Unit }, null, !busy, false, null,
        V.a(ScreenText(getLocalizedString(if (kind == app.creation.flow.CreationKind.WorldBook) "creation_hint_world_book" else "chat_input_hint")), true, 0), null, null, null, null, false, null, null, null, false, 6, 1, null, null, c, 0, 0, 0)
    val send = I2.a.of { onSend.i(text.value as String); text.value = ""; Unit }
    K.K1_2.k(send, null, !busy && !(text.value as String).isBlank(), null, null, null, null,
        guide.ShellUi.Label.ofKey("chat_send"), c, 805306368, 506)
}

/**
 * A text field labelled [label] showing [value]; each edit goes to [onValueChange]. Read-only while [readOnly]
 * (the panel is loading). [minLines] defaults to 1 (bit 8 of [defaults]). ReplyAction restarts it.
 */
fun labeledTextField(label: String, value: String, readOnly: Boolean, minLines: Int, onValueChange: Function1<*, *>, composer: Any?, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as Function1<Any?, Any?>
    val c = composer as standin.compose.ComposerBase
    c.W(-1734046862)
    val lines = if (defaults and 8 != 0) 1 else minLines
    K.U2_2.a(value, onChange, null, !readOnly, false, null, V.a(ScreenText(label), true, 0), null, null, null, null, false,
        null, null, null, lines <= 1, Int.MAX_VALUE, lines, null, null, c, 0, 0, 0)
    val restart = c.t()
    if (restart != null) restart.block = app.creation.flow.ReplyAction(label, value, readOnly, minLines, onChange, changed, defaults)
}

/** A full-width card around [content] (a column-scoped composable), as the world-book source panel is drawn. */
fun panelCard(content: Any?, composer: Any?, changed: Int) {
    K.K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, null, null, content, composer as standin.compose.ComposerBase, changed, 14)
}

/**
 * The card's cover and export (the creation content's cover tab): the cover image when one is set ([imageBytes], the
 * processed PNG, described by the card's name), the cover picker ([pickImage]) and the exports as JSON ([saveJson])
 * and as PNG with the card embedded ([savePng]); all off while [busy]. CharacterDraftContent restarts it.
 */
fun AvatarPicker(
    draft: app.ralbelix.feature.creation.CharacterDraft, imageBytes: ByteArray?, viewModel: CharacterCreationViewModel, busy: Boolean,
    pickImage: Function0<*>, saveJson: Function0<*>, savePng: Function0<*>, composer: Any?, changed: Int,
) {
    val c = composer as N.p_2
    c.W(1368011738)
    if (imageBytes != null) {
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        U1.k_2.K(bitmap, draft.name, null, null, c, 0, 12)
    }
    for ((action, key) in listOf(pickImage to "creation_pick_cover", saveJson to "creation_export_json", savePng to "creation_export_png")) {
        c.U(key.hashCode())
        K.K1_2.m(I2.a.of(action), null, !busy, null, null, null, guide.ShellUi.Label.ofKey(key), c, 805306368, 506)
        c.p(false)
    }
    val restart = c.t()
    if (restart != null) restart.block = app.creation.flow.CharacterDraftContent(draft, imageBytes, viewModel, busy, pickImage, saveJson, savePng, changed)
}

/**
 * One field of the card draft (DraftSectionLambda): a text field labelled [label] showing [value], taking edits
 * through [onValueChange] while [editable]. [minLines] defaults to 1 (bit 8 of [defaults]).
 */
fun draftField(label: String, value: String, editable: Boolean, minLines: Int, onValueChange: Function1<*, *>, composer: Any?, changed: Int, defaults: Int) =
    labeledTextField(label, value, !editable, minLines, onValueChange, composer, changed, defaults)

/** A line of text under a field or a panel ([FlagUpdateAction], the error and notice lines): in the error colour when [isError]. */
fun fieldLabelText(text: String, isError: Boolean, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    val color = if (isError) (c.k(K.t0_2.a) as K.r0_2).w else 0L
    K.A4.b(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
}

/**
 * The session's page (the creation editor's first tab; CreationCallback 0 restarts it): the first commit's list of the
 * session (CreationLazyListContent: intro, workflow, brief, turns, resume, progress, question), read-only while [uiState]
 * is busy, under which DraftEditor puts a world book's source panel and lore drafts and, after the first turn, the
 * message box. The progress card's clock is a state ClockTickCoroutine sets each second while busy; the question
 * card's own-answer button clears the focus and shows the keyboard (LocalFocusManager, LocalSoftwareKeyboardController).
 * With no route to pop here, the world-book panel's done closes the session (KindSelectAction 0 resets the state).
 */
@Suppress("UNCHECKED_CAST")
fun sessionDetailScreen(changed: Int, composer: Any?, uiState: CreationUiState, viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession) {
    val c = composer as N.p_2
    c.W(1606219133)
    c.U(1849434622)
    var clock = c.K()
    if (clock === N.l_2.a) {
        clock = runtime.BitMask.mutableStateOf(System.currentTimeMillis(), null)
        c.e0(clock)
    }
    c.p(false)
    val tick: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        app.creation.flow.ClockTickCoroutine(uiState, clock as androidx.compose.runtime.MutableState<Long>).invoke()
    }
    N.d.f(tick, c, uiState.busy)
    val focusManager = c.k(androidx.compose.ui.platform.CompositionLocalsKt.LocalFocusManager) as e0.o_2
    val keyboard = c.k(androidx.compose.ui.platform.CompositionLocalsKt.LocalSoftwareKeyboardController) as y0.E0_2?
    val list = app.creation.flow.CreationLazyListContent(session, uiState.busy, uiState, viewModel, clock as N.a0_2, focusManager, keyboard)
    app.creation.flow.DraftEditor(viewModel, session, uiState, app.creation.flow.KindSelectAction(viewModel, I2.a.of { Unit }, 0), list).invoke(c, 0)
    val restart = c.t()
    if (restart != null) restart.block = app.creation.flow.CreationCallback(session, uiState, viewModel, changed)
}

/** The name section of a session (CreationCallback 1): its name and kind, as above a world book's source panel. */
fun CharacterNameSection(changed: Int, composer: Any?, uiState: CreationUiState, viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession) =
    creationContent(changed, composer, viewModel, session, uiState.busy)

/**
 * The session's world-book tab (the first commit's creation screen, tab 2): a card with the book's name (the
 * session's title, else the card's name), its lore-entry count and the export as JSON ([runTask], SessionTask 1:
 * WorldBookExporter), off while [busy].
 */
fun sessionCard(session: app.ralbelix.feature.creation.CreationSession, viewModel: CharacterCreationViewModel, busy: Boolean, runTask: Function0<*>, composer: Any?, changed: Int) {
    panelCard({ _: Any?, c: Any?, _: Any? ->
        ScreenText(session.title.ifBlank { session.draft.name }).invoke(c, 0)
        ScreenText(getLocalizedString("creation_source_count", session.loreDrafts.size)).invoke(c, 0)
        K.K1_2.m(I2.a.of(runTask), null, !busy, null, null, null, guide.ShellUi.Label.ofKey("creation_export_json"), c as N.p_2, 805306368, 506)
        Unit
    }, composer, 0)
}

/**
 * The card draft's editor (the first commit's creation screen, tab 3): the draft's fields in the three cards the
 * creation editor shows (draftCards: each edit goes to updateCharacterDraft), read-only while [busy].
 */
fun characterEditorSheet(draft: app.ralbelix.feature.creation.CharacterDraft, viewModel: CharacterCreationViewModel, busy: Boolean, composer: Any?, changed: Int) =
    app.creation.flow.draftCards(viewModel, draft, !busy, composer as N.p_2)

/**
 * What the card built from [session] carries beside its fields (the first commit's creation screen, tab 4, and
 * SectionContent 0; CreationExporter.toCharacterCard): the embedded world book (the lore drafts, unless excluded),
 * the card's linked world book and its front-end page, with the assets that would not resolve off this device
 * (saving to the library refuses them), and the page's preview in its sandboxed WebView. [busy] is the view model's.
 */
fun showExtensionSummary(changed: Int, composer: Any?, viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession, busy: Boolean) {
    val c = composer as N.p_2
    if (session.excludeWorldBook || session.loreDrafts.isEmpty()) {
        ScreenText(getLocalizedString("creation_extension_no_world_book")).invoke(c, 0)
    } else {
        val book = app.ralbelix.feature.creation.CreationExporter.toWorldBook(session)
        ScreenText(getLocalizedString("creation_extension_world_book", book.name, book.entries.size)).invoke(c, 0)
    }
    session.linkedWorldBook?.let { ScreenText(getLocalizedString("creation_extension_linked_book", it.name, it.entries.size)).invoke(c, 0) }
    val html = session.draft.frontendHtml
    if (html.isBlank()) {
        ScreenText(getLocalizedString("creation_extension_no_frontend")).invoke(c, 0)
        return
    }
    ScreenText(getLocalizedString("creation_extension_frontend", html.length)).invoke(c, 0)
    val hosted = app.ralbelix.feature.creation.CreationExporter.findNonPortableFrontend(html)
    if (hosted.isNotEmpty()) fieldLabelText(getLocalizedString("crvm_error_frontend_portable", hosted.joinToString()), true, c, 0)
    app.creation.flow.FrontendPreview(html).invoke(null, c, 0)
}
