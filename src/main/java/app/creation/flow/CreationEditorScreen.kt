package app.creation.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ralbelix.feature.creation.CharacterDraft

/** One draft field: its UpdateDraftField number, its label (string id, as DraftSectionLambda has it) and its text. */
private class DraftField(val number: Int, val label: Int, val text: (CharacterDraft) -> String, val minLines: Int)

/** DraftSectionLambda's three groups, in display order (alternate greetings one per block, tags comma separated). */
private val draftSections = listOf(
    listOf(
        DraftField(1, 2131296650, { it.name }, 1),
        DraftField(2, 2131296643, { it.description }, 5),
        DraftField(3, 2131296654, { it.personality }, 4),
        DraftField(4, 2131296659, { it.scenario }, 4),
    ),
    listOf(
        DraftField(5, 2131296645, { it.firstMessage }, 6),
        DraftField(6, 2131296640, { it.alternateGreetings.joinToString("\n\n") }, 5),
        DraftField(7, 2131296644, { it.exampleMessages }, 5),
    ),
    listOf(
        DraftField(8, 2131296661, { it.systemPrompt }, 4),
        DraftField(9, 2131296655, { it.postHistoryInstructions }, 3),
        DraftField(10, 2131296642, { it.creatorNotes }, 3),
        DraftField(11, 2131296662, { it.tags.joinToString(", ") }, 1),
    ),
)

/**
 * The session's page (the first tab of the creation editor, CreationKt.sessionDetailScreen): one list of the first
 * commit's session items ([list], CreationLazyListContent) followed, for a world book, by its source panel and lore
 * drafts (AppNavGraph 1; [onDone] closes the panel), then after the first turn the message box under the list (open
 * while the agent's question waits, as the question card's own-answer button has it).
 */
internal class DraftEditor(
    val viewModel: CharacterCreationViewModel, val session: app.ralbelix.feature.creation.CreationSession, val state: CreationUiState,
    val onDone: Function0<*>, val list: CreationLazyListContent,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        // The world-book panel's pasted source text and its source-document picker (ImportUriHandler 0 imports it).
        c.U(1849434622)
        var sourceText = c.K()
        if (sourceText === N.l_2.a) {
            sourceText = runtime.BitMask.mutableStateOf("", null)
            c.e0(sourceText)
        }
        c.p(false)
        val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        c.U(5004770)
        var onPicked = c.K()
        if (c.h(viewModel) || onPicked === N.l_2.a) {
            onPicked = ImportUriHandler(viewModel.viewModelScope, context, viewModel, 0)
            c.e0(onPicked)
        }
        c.p(false)
        @Suppress("UNCHECKED_CAST")
        val pickSource = W.AppHelpers.rememberActivityLauncher(f.b_2(0), onPicked as (Any?) -> Unit, c, 0)
        val worldBook = if (session.kind == CreationKind.WorldBook)
            app.character.AppNavGraph(session, state.busy, viewModel, onDone as Function0<Any?>, sourceText as N.a0_2, pickSource) else null
        val items = I2.c_2.of { scope: Any? -> list.invoke(scope); worldBook?.invoke(scope); Unit }
        U1.c0_2.i(null, null, null, null, null, null, false, items, c, 0, 0xFF)
        // While the agent's question waits, the box takes the user's own answer (sendMessage hands it to selectChoice).
        if (session.turns.isNotEmpty()) {
            val closed = state.busy && state.pendingQuestion == null
            app.ralbelix.creation.turnInput(session.kind, closed, I2.c_2.of { text: Any? -> viewModel.sendMessage(text as String); Unit }, c, 0)
        }
        return Unit
    }
}

/**
 * The workflow of a session (CreationKt.SessionHeader, the list's "creation-workflow" item): the quick prompts
 * StepPromptAction 0-4 sends as the user's turn, the conversion of the session into the other kind (StepPromptAction 7
 * makes a card of a world book, 8 a world book of a card), the faction world book (6) once reference books are
 * picked, the reference world books' picker and, for a card linked to world books, the merge of their entries; all
 * off while [busy]. The picker and the merge each ask in a dialog.
 */
internal fun sessionWorkflow(viewModel: CharacterCreationViewModel, session: app.ralbelix.feature.creation.CreationSession, busy: Boolean, c: N.p_2) {
    var steps = listOf(0 to "creation_step_inspect", 1 to "creation_step_guide", 2 to "creation_step_decide",
        3 to "creation_step_lore_one_by_one", 4 to "creation_step_status_bar") +
        if (session.kind == CreationKind.WorldBook) listOf(7 to "creation_convert_to_character") else listOf(8 to "creation_convert_to_world_book")
    // The faction world book (StepPromptAction 6, CreationFlowCoroutine) runs on the reference books picked and not yet applied.
    if (session.pendingEdit != null) steps += 6 to "creation_step_faction_world_book"
    for ((step, key) in steps) {
        c.U(step)
        K.K1_2.m(StepPromptAction(viewModel, step), null, !busy, null, null, null, guide.ShellUi.Label.ofKey(key), c, 805306368, 506)
        c.p(false)
    }
    // The reference world books: the picker dialog's flag, the books offered (WorldBookListLoader), the selected
    // "fromDraft:id" keys and the loading flag.
    val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val refs = List(4) { index ->
        c.U(index)
        var cell = c.K()
        if (cell === N.l_2.a) {
            cell = runtime.BitMask.mutableStateOf(if (index == 0 || index == 3) false else emptyList<Any?>(), null)
            c.e0(cell)
        }
        c.p(false)
        @Suppress("UNCHECKED_CAST")
        cell as androidx.compose.runtime.MutableState<Any?>
    }
    @Suppress("UNCHECKED_CAST")
    val openRefs = {
        refs[0].value = true
        refs[3].value = true
        viewModel.viewModelScope.launch {
            WorldBookListLoader(viewModel, session, context, refs[1] as androidx.compose.runtime.MutableState<List<WorldBookSource>>,
                refs[2] as androidx.compose.runtime.MutableState<List<String>>, refs[3] as androidx.compose.runtime.MutableState<Boolean>).invoke()
        }
        Unit
    }
    K.K1_2.m(I2.a.of(openRefs), null, !busy, null, null, null, guide.ShellUi.Label.ofKey("creation_reference_books"), c, 805306368, 506)
    // The confirm dialog of the merge of a card's linked world books (LoreImportAction 1 merges, then clears the flag).
    c.U(1849434622)
    var merging = c.K()
    if (merging === N.l_2.a) {
        merging = runtime.BitMask.mutableStateOf(false, null)
        c.e0(merging)
    }
    c.p(false)
    @Suppress("UNCHECKED_CAST")
    val merge = merging as androidx.compose.runtime.MutableState<Any?>
    if (session.kind != CreationKind.WorldBook && session.linkedWorldBook != null) {
        K.K1_2.m(I2.a.of { merge.value = true; Unit }, null, !busy, null, null, null, guide.ShellUi.Label.ofKey("creation_merge_linked_books"), c, 805306368, 506)
    }
    if (merge.value == true) {
        val close = I2.a.of { merge.value = false; Unit }
        K.K1_2.a(
            close, V.a(ActionButtonContent(viewModel, merging as N.a0_2, busy), true, 5), null, V.a(Button(close, "shell_cancel"), true, 6),
            V.a(FieldLabel(app.ralbelix.creation.getLocalizedString("creation_merge_linked_books")), true, 7),
            V.a(FieldLabel(app.ralbelix.creation.getLocalizedString("creation_merge_linked_books_text")), true, 8),
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
        )
    }
    if (refs[0].value == true) {
        @Suppress("UNCHECKED_CAST")
        val sources = refs[1].value as List<WorldBookSource>
        val close = I2.a.of { refs[0].value = false; Unit }
        val apply = app.ralbelix.chat2.ActionDispatcher(viewModel, refs[2], refs[1], refs[0])
        K.K1_2.a(
            close, V.a(Button(apply, "creation_reference_apply"), true, 1), null, V.a(Button(close, "shell_cancel"), true, 2),
            V.a(FieldLabel(app.ralbelix.creation.getLocalizedString("creation_reference_books")), true, 3),
            V.a(ReferenceRows(sources, refs[2], busy || refs[3].value == true), true, 4),
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
        )
    }
}

/** The draft's three cards of fields (the first commit's characterEditorSheet), editable while [editable]. */
internal fun draftCards(viewModel: CharacterCreationViewModel, draft: CharacterDraft, editable: Boolean, composer: N.p_2) {
    for ((index, fields) in draftSections.withIndex()) {
        composer.U(index)
        K.K1_2.d(null, null, null, null, V.a(DraftCard(viewModel, draft, editable, fields), true, 0), composer, 0, 0)
        composer.p(false)
    }
}

/** A card of fields: each an outlined text field labelled by its string, its changes handed to UpdateDraftField. */
private class DraftCard(
    val viewModel: CharacterCreationViewModel, val draft: CharacterDraft, val editable: Boolean, val fields: List<DraftField>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        for (field in fields) {
            c.U(5004770)
            var onChange = c.K()
            if (c.h(viewModel) || onChange === N.l_2.a) {
                onChange = UpdateDraftField(viewModel, field.number)
                c.e0(onChange)
            }
            c.p(false)
            val label = V.a(FieldLabel(D1.b_2.Z(field.label, c)), true, field.number)
            K.U2_2.a(
                field.text(draft), onChange, null, editable, false, null, label, null, null, null, null, false,
                null, null, null, field.minLines == 1, if (field.minLines == 1) 1 else Int.MAX_VALUE, field.minLines,
                null, null, c, 0, 0, 0,
            )
        }
        return Unit
    }
}

/** A field's label text. */
private class FieldLabel(val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
        return Unit
    }
}

/** The cover picker's contract: GetContent, launched with the image type PickImageLauncher 5 gives. */
internal object ImageContent : U1.C_2() {
    private val real = androidx.activity.result.contract.ActivityResultContracts.GetContent()
    override fun createIntent(context: android.content.Context, input: Any?): android.content.Intent = real.createIntent(context, input as String)
    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? = real.parseResult(resultCode, intent)
}

/** A dialog button running [onClick], labelled by the string named [key]. */
private class Button(val onClick: Any?, val key: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.K1_2.m(I2.a.of(onClick), null, false, null, null, null, guide.ShellUi.Label.ofKey(key), composer as N.p_2, 805306368, 510)
        return Unit
    }
}

/** The reference picker's rows: one checkbox per offered book (ItemRowContent 0), checked while its key is selected. */
private class ReferenceRows(val sources: List<WorldBookSource>, val selected: Any?, val readOnly: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val rows = ItemRowContent(sources, selected as N.a0_2, readOnly)
        U1.c0_2.i(null, null, null, null, null, null, false, I2.c_2.of { list: Any? ->
            (list as u.f_2).Q0(sources.size, null, null, V.a(rows, true, 0)); Unit
        }, composer as N.p_2, 0, 0xFF)
        return Unit
    }
}

/**
 * The card's frontend page in a sandboxed WebView (StateUpdater 21 makes it: no JavaScript, files, content or network;
 * navigations cancelled), destroyed when the preview leaves (StateUpdater 20, WebViewDisposer).
 */
internal class FrontendPreview(val html: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        c.U(1849434622)
        var webView = c.K()
        if (webView === N.l_2.a) {
            webView = runtime.BitMask.mutableStateOf(null, null)
            c.e0(webView)
        }
        c.p(false)
        N.d.c(Unit, app.character.StateUpdater(webView as N.a0_2, 20), c)
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
            app.character.StateUpdater(webView, 21), null,
            { view: Any? -> (view as android.webkit.WebView).loadDataWithBaseURL(null, html, "text/html", "utf-8", null) }, c, 0, 2,
        )
        return Unit
    }
}

/**
 * The progress item of a session's list (CreationLazyListContent: while a turn runs, or while its phase is shown): the
 * first commit's status card (app.character.CreationContent 1: the operation and its cancel, the phase, tool events,
 * elapsed time by [progressState], the clock ClockTickCoroutine ticks, timing, chunk progress, the streamed output
 * and reasoning, the output behind its show and expand toggles, which this item keeps) in a full-width card.
 */
class CreationProgressContent(
    isReadOnly: Boolean, private val uiState: CreationUiState, private val session: app.ralbelix.feature.creation.CreationSession,
    private val viewModel: CharacterCreationViewModel, private val progressState: N.a0_2, kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        // the output shown, and shown in full
        c.U(1849434622)
        val flags = List(2) {
            var cell = c.K()
            if (cell === N.l_2.a) {
                cell = runtime.BitMask.mutableStateOf(false, null)
                c.e0(cell)
            }
            cell as N.a0_2
        }
        c.p(false)
        val card = app.character.CreationContent(uiState, session, flags[0], flags[1], viewModel, progressState)
        K.K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, null, null, V.a(card, true, -1204748092), c, 0, 14)
        return Unit
    }
}
