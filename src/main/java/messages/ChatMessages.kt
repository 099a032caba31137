@file:JvmName("ChatMessagesKt")

package messages

import app.instruct.MacroContext
import app.ralbelix.chat2.ComposePart
import app.ralbelix.chat2.FrontendHtml
import app.ralbelix.chat2.GenerationJob
import app.ralbelix.chat2.MessagePhase
import app.ralbelix.chat2.MessageRenderState
import app.ralbelix.chat2.PageLoadTask
import app.ralbelix.chat2.ReasoningPart
import app.ralbelix.chat2.RenderInputs
import app.ralbelix.chat2.ResultCache
import app.ralbelix.chat2.RowButton
import app.ralbelix.chat2.TavernMessageRuntime
import app.ralbelix.chat2.TextPart
import app.ralbelix.chat2.messageText
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import t3.remembered
import app.ralbelix.core.model.GenerationPreset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import model.MessageRole
import model.Parts

/**
 * The field a chat message is edited in (ChatMessageItem shows it in place of the message while its index is the
 * expanded one): a text field starting from [value] and keeping what is typed; Save hands the text to [onSave]
 * (CreationUpdateAction: the edit, and a resend for a user message), Cancel runs [onCancel] (closes the editor).
 * MultiActionFunction 0 restarts it.
 */
fun editMessageField(value: String, onSave: Function1<Any?, Any?>, onCancel: Function0<Any?>, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    c.W(-1350871416)
    c.U(1849434622)
    var remembered = c.K()
    if (remembered === N.l_2.a) {
        remembered = runtime.BitMask.mutableStateOf(value, null)
        c.e0(remembered)
    }
    c.p(false)
    val text = remembered as runtime.MutableState
    K.U2_2.a(
        text.value, I2.c_2.of { typed: Any? -> text.value = typed; Unit }, null, false, false, null,
        V.a(EditLabel("chat_input_hint"), true, 0), null, null, null, null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0x1ffff8,
    )
    K.K1_2.m(I2.a.of { onSave.invoke(text.value as String); Unit }, null, false, null, null, null,
        V.a(EditLabel("shell_save"), true, 0), c, 805306368, 510)
    K.K1_2.m(onCancel, null, false, null, null, null, V.a(EditLabel("shell_cancel"), true, 0), c, 805306368, 510)
    val scope = c.t()
    if (scope != null) scope.block = app.ralbelix.chat2.MultiActionFunction(value, onCancel as Any?, onSave as Any?, changed, 0)
}

/** A button's label: the string named [key]. */
private class EditLabel(val key: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.A4.b(app.ralbelix.creation.getLocalizedString(key), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
        return Unit
    }
}

/**
 * A message's row (ChatMessageItem, while the message is not being edited): its parts, then its attachments by name;
 * its menu (DropdownMenuContent: Copy, the
 * generation diagnostics and response saved to a document the user creates, Edit ([onEdit]: MessageStateUpdater opens
 * the edit field in its place) and Delete ([onCopy], the panel's message action, gets the row's index)) and, for a
 * reply, its variants ([messageActions]: back [onPreviousVariant], forward [onNextVariant]) once it has several, and
 * Regenerate ([onRegenerate]). A [hidden] row shows nothing. MessageActionLambda (p0.ChatMessagesKt.messageItem)
 * restarts it.
 *
 * The parts come from the render cache: the row starts from the cached result for its inputs, or from the
 * message's reasoning and text as stored, while PageLoadTask renders it on the render workers (GenerationJob: the
 * regex scripts of [preset] and [character] for the message's role, [depth] messages from the end, macros in
 * [macroContext]). A reasoning part shows as the reasoning line, a text part as [messageText] (the first one after
 * the sender's name), a page (FrontendHtml) as its HTML's styled text.
 *
 * [preset] is read when it is a GenerationPreset. Not read here: [avatar] and [file] (the row shows no images),
 * the layout sizes [scaleStart], [scaleEnd] and [lineCount], [isSelectable] (the panel's Dsh style: the row's look,
 * which the stand-in does not draw) and [onRegenerateById] (the same regeneration bound
 * to the message's id, ActionRunner2 kind 1); of [rowState] (the message page's bridge) the index.
 */
@Suppress("UNUSED_PARAMETER")
fun messageItemContent(
    message: ChatMessage, character: CharacterCard?, avatar: Any?, file: java.io.File, preset: Any?, userName: String,
    depth: Int, scaleStart: Float, scaleEnd: Float, lineCount: Int, rowState: TavernMessageRuntime,
    onCopy: Function1<Any?, Any?>, onNextVariant: Function0<Any?>, onPreviousVariant: Function0<Any?>, hidden: Boolean,
    onRegenerateById: Function0<Any?>, onEdit: Function0<Any?>, onRegenerate: Function0<Any?>, macroContext: MacroContext?,
    isSelectable: Boolean, composer: Any?, changed: Int,
) {
    val c = composer as N.p_2
    c.W(-1293760321)
    if (!hidden) {
        messageParts(message, character, preset as? GenerationPreset, userName, depth, macroContext, c)
        messageMenu(message, onEdit, { onCopy.invoke(rowState.messageIndex) }, c)
        if (message.role != MessageRole.User) {
            if (message.swipes.size > 1) messageActions(message.swipeId, message.swipes.size, onPreviousVariant, onNextVariant, c, 0)
            RowButton("chat_regenerate", { onRegenerate.invoke() }, c)
        }
    }
    val scope = c.t()
    if (scope != null) {
        scope.block = app.ralbelix.chat2.MessageActionLambda(message, character, avatar as? java.io.File, file, preset as? GenerationPreset,
            userName, depth, scaleStart, scaleEnd, lineCount, rowState, onCopy, onNextVariant, onPreviousVariant, hidden,
            onRegenerateById, onEdit, onRegenerate, macroContext, isSelectable, changed)
    }
}

/**
 * A message's menu (More opens it): DropdownMenuContent with Copy (the message's text to the clipboard), the generation
 * diagnostics and response (DiagnosticsWriter: the text goes to the document the user creates, ExtensionLambda 5
 * writes it), Edit ([onEdit]) and Delete ([onDelete]).
 */
private fun messageMenu(message: ChatMessage, onEdit: Function0<Any?>, onDelete: () -> Unit, c: N.p_2) {
    c.U(-1401874379)
    val open = remembered(c, false)
    val diagnosticsText = remembered(c, "")
    var scopeSlot = c.K()
    if (scopeSlot === N.l_2.a) scopeSlot = X0.a.e(N.d.A(c), c)
    val scope = (scopeSlot as N.x_2).d
    val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    val diagnostics = W.AppHelpers.rememberActivityLauncher(f.a("application/json"),
        app.script.ExtensionLambda(scope, diagnosticsText, context, 5)::invoke, c, 0)
    val copy = I2.a.of {
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(message.name, message.content))
        Unit
    }
    RowButton("chat_message_menu", { open.value = true }, c)
    K.o_2.a(open.value == true, I2.a.of { open.value = false; Unit }, null, 0L, null, null, null, 0L, 0f, 0f,
        app.ralbelix.chat2.DropdownMenuContent(true, copy, message, diagnostics, I2.a.of(onEdit), I2.a.of { onDelete(); Unit }, open, diagnosticsText),
        c, 0)
    c.p(false)
}

/** The parts of a message's row, then its attachments by name (see [messageItemContent]). */
private fun messageParts(
    message: ChatMessage, character: CharacterCard?, preset: GenerationPreset?, userName: String, depth: Int,
    macroContext: MacroContext?, c: N.p_2,
) {
    c.U(1520871563)
    val extra = message.extra
    val parts = Parts(message.content, (extra["reasoning"] as? JsonPrimitive)?.content ?: "",
        (extra["status"] as? JsonPrimitive)?.content ?: "")
    // As GenerationJob decides: the normal scripts run unless the shown variant's text was stored after them (version 1).
    val version = ((extra["ralbelix_regex_normal_versions"] as? JsonArray)?.getOrNull(message.swipeId) as? JsonPrimitive)?.content
    val inputs = RenderInputs(parts, message.role, character, preset, userName, depth, version != "1", macroContext)
    c.U(-1746271574)
    var slot = c.K()
    if (c.f(inputs) || slot === N.l_2.a) {
        val stored = ArrayList<ComposePart>()
        if (!parts.reasoning.isBlank()) stored.add(ReasoningPart(parts.reasoning))
        if (parts.body.isNotEmpty()) stored.add(TextPart(parts.body))
        slot = N.d.N(ResultCache.getCachedResult(inputs) ?: MessageRenderState(inputs, MessagePhase.Pending, stored), null)
        c.e0(slot)
    }
    c.p(false)
    @Suppress("UNCHECKED_CAST")
    val state = slot as androidx.compose.runtime.MutableState<MessageRenderState>
    val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        PageLoadTask(state, state.value, inputs, message.id, {
            @Suppress("UNCHECKED_CAST")
            GenerationJob(parts, message, character, preset, userName, depth, macroContext).a() as List<ComposePart>
        }, null, null).load(this)
    }
    N.d.f(load, c, inputs)
    var named = false
    for (part in state.value.segments) {
        when (part) {
            is ReasoningPart -> K.A4.b(app.ralbelix.creation.getLocalizedString("chat_reasoning", part.content), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            is TextPart -> {
                K.A4.b(messageText(if (named) "" else message.name, part.text), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                named = true
            }
            is FrontendHtml -> K.A4.b(androidx.compose.ui.text.AnnotatedString.fromHtml(part.html), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        }
    }
    if (!named) K.A4.b(messageText(message.name, ""), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    for (attachment in message.attachments) {
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_attachment", attachment.name), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    }
    c.p(false)
}

/**
 * A reply's variants as its row shows them: back ([onPrevious]), which one of how many ([index] is the shown one,
 * from 0, of [count]), forward ([onNext]). MessageActionsContent restarts it.
 */
fun messageActions(index: Int, count: Int, onPrevious: Function0<Any?>, onNext: Function0<Any?>, composer: Any?, changed: Int) {
    val c = composer as N.p_2
    c.W(-1908127634)
    RowButton("chat_variant_previous", { onPrevious.invoke() }, c)
    K.A4.b(app.ralbelix.creation.getLocalizedString("chat_variant_counter", index + 1, count), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    RowButton("chat_variant_next", { onNext.invoke() }, c)
    val scope = c.t()
    if (scope != null) scope.block = app.ralbelix.chat2.MessageActionsContent(index, count, onPrevious, onNext, changed)
}
