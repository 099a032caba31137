package t3

import app.ralbelix.chat2.ActionRunner
import app.ralbelix.chat2.ChatRenderer
import app.ralbelix.chat2.ChatUiState
import app.ralbelix.chat2.ChatViewModel
import app.ralbelix.chat2.ComposableTextField
import app.ralbelix.chat2.ImageErrorComposable
import app.ralbelix.chat2.MemoryCorrectionTask
import app.ralbelix.chat2.SettingsContent
import app.ralbelix.core.memory.MemoryRecord
import app.ralbelix.core.model.Attachment
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.memory.MemoryMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The chat panel's memory-mode label and its side panel (R8 merged them under this name with icon getters of other
 * screens).
 */
object IconCache {
    /** The name of a memory mode as the memory header shows it (app.labels.IconCache). */
    @JvmStatic
    fun memoryModeLabel(mode: MemoryMode, composer: Any?): String = app.labels.IconCache.memoryModeLabel(mode, composer)

    /**
     * The memory panel of the open chat ([visible]: the header's ActionRunner 0 and the top-bar menu's ActionHandler 11
     * open it after re-reading the memory state): the memory modes to keep the session in (ImageErrorComposable 2,
     * DeferredActionTask 8), the memory status and its last error, the session's records (ChatRenderer 0: the record,
     * its sources, Edit and Delete; Edit opens the record's text with Save, SettingsContent 1 = ActionDispatcher 2),
     * a correction (MemoryCorrectionTask), Rebuild and Rebuild vectors (ActionRunner 2 and 3, which clear the panel's
 * open flag: the panel closes) and Close ([onToggle]).
     * ComposableLambda kinds 0-4 (ChatSupportKt.chatScreen) restart it.
     */
    @JvmStatic
    fun sidePanel(state: ChatUiState, viewModel: ChatViewModel, visible: Boolean, onToggle: Function0<Any?>, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1263845907)
        if (visible) {
            val editing = remembered(c, null)
            val editText = remembered(c, "")
            val correction = remembered(c, "")
            val open = remembered(c, true)
            K.K1_2.a(I2.a.of(onToggle), textButton("memory_panel_close", onToggle), null, null,
                content { cc -> text(cc, getLocalizedString("memory_section_title")) },
                content { cc ->
                    ImageErrorComposable(viewModel, 2).invoke(cc, 0)
                    for (line in listOf(state.memoryStatus, state.statusMessage, state.memoryError)) {
                        if (line != null) text(cc, line.toString())
                    }
                    val records = state.memoryChunks
                    val rows = ChatRenderer(RecordList(records), state, editing as androidx.compose.runtime.MutableState<*>,
                        editText as androidx.compose.runtime.MutableState<*>, viewModel)
                    for (index in records.indices) {
                        cc.U((records[index] as MemoryRecord).recordId.hashCode())
                        rows.invoke(standin.compose.Lazy.itemScope(), index, cc, 0)
                        cc.p(false)
                    }
                    val record = editing.value as MemoryRecord?
                    if (record != null) {
                        field(cc, "memory_record_text", editText)
                        SettingsContent(viewModel, record, editText as androidx.compose.runtime.MutableState<*>,
                            editing as androidx.compose.runtime.MutableState<*>, 1).invoke(cc, 0)
                    }
                    field(cc, "memory_correction", correction)
                    button(cc, "memory_correction_add") {
                        val session = state.session
                        val textValue = correction.value as String
                        if (session != null && textValue.isNotBlank()) {
                            viewModel.viewModelScope.launch { MemoryCorrectionTask(viewModel, session.id, session.title, textValue).correct() }
                        }
                        correction.value = ""
                    }
                    button(cc, "memory_rebuild") {
                        ActionRunner(2, open as androidx.compose.runtime.MutableState<*>, viewModel).invoke()
                        onToggle()
                    }
                    button(cc, "memory_rebuild_vectors") {
                        ActionRunner(3, open as androidx.compose.runtime.MutableState<*>, viewModel).invoke()
                        onToggle()
                    }
                },
                null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0)
        }
        val scope = c.t()
        if (scope != null) scope.block = app.ralbelix.chat2.ComposableLambda(state, viewModel, visible, { onToggle() }, changed, 0)
    }

    /** A memory record list as the record rows read it. */
    private class RecordList(private val items: List<Any?>) : java.util.AbstractList<Any?>(), text.IndexedItems {
        override val size: Int get() = items.size
        override fun get(index: Int): Any? = items[index]
    }
}

/**
 * The chat panel's input bar and its image sheet (R8 merged them under this name with other screens' helpers).
 */
object ArrowIcons {
    /**
     * The input bar: the image request's progress ([loading], its status [label]); while [expanded] (a scene summary
     * is made) its Cancel ([onCancel]); the attachments going with the next message ([items], each by name with
     * Remove: [onSelect] gets its id); the message field ([text], [onTextChange]; it takes input while [enabled]);
     * then Image ([onClick], the image sheet), Attach ([onDismiss], the picker) and, while it takes none (a reply is
     * made), Stop ([onClose]), else Send ([onConfirm]) and Continue ([onRetry], a reply that continues the history).
     * [weight] (the bar's height), [file] (the files folder the attachments are under) and [visible] (the Dsh style)
     * are layout, thumbnails and look, which the stand-in does not draw. ComposableTextField restarts it.
     */
    @JvmStatic
    fun inputBar(
        text: String, onTextChange: Function1<Any?, Any?>, enabled: Boolean, items: List<*>, weight: Float, file: java.io.File,
        expanded: Boolean, loading: Boolean, label: String?, onClick: Function0<Any?>, onDismiss: Function0<Any?>,
        onSelect: Function1<Any?, Any?>, onConfirm: Function0<Any?>, onCancel: Function0<Any?>, onRetry: Function0<Any?>,
        visible: Boolean, onClose: Function0<Any?>, composer: Any?, changed: Int,
    ) {
        val c = composer as N.p_2
        c.W(1672373029)
        if (loading && label != null) text(c, label)
        if (expanded) {
            text(c, getLocalizedString("chat_summarizing"))
            button(c, "shell_cancel") { onCancel() }
        }
        for (item in items) {
            val attachment = item as Attachment
            c.U(attachment.id.hashCode())
            text(c, attachment.name)
            button(c, "chat_remove_attachment") { onSelect(attachment.id) }
            c.p(false)
        }
        K.U2_2.a(text, I2.c_2.of(onTextChange), null, enabled, false, null, content { cc -> text(cc, getLocalizedString("chat_input_hint")) },
            null, null, null, null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0)
        button(c, "chat_image") { onClick() }
        button(c, "chat_attach") { onDismiss() }
        if (!enabled) {
            button(c, "chat_stop") { onClose() }
        } else {
            button(c, "chat_send") { onConfirm() }
            button(c, "chat_continue") { onRetry() }
        }
        val scope = c.t()
        if (scope != null) {
            scope.block = ComposableTextField(text, I2.c_2.of(onTextChange), enabled, items, weight, file, expanded, loading, label,
                I2.a.of(onClick), I2.a.of(onDismiss), I2.c_2.of(onSelect), I2.a.of(onConfirm), I2.a.of(onCancel), I2.a.of(onRetry),
                visible, I2.a.of(onClose), changed)
        }
    }

    /**
     * The image sheet: the image prompt (starting from the message being typed, [currentInput]), a negative prompt,
     * Use scene summary, the image engine among [options] (the configured ones, [selected], are marked; the first
     * configured one is chosen first), Generate image ([onConfirm] with prompt, negative, summary flag and engine:
     * GenerateImageAction, which closes the sheet and shows a refusal as the image error), the last summary's log
     * ([onShowInfo], offered while there is one) and Close ([onClose]).
     */
    @JvmStatic
    fun selectionDialog(
        currentInput: String, options: List<*>, selected: Set<*>, onShowInfo: Function0<Any?>?,
        onConfirm: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>, onClose: Function0<Any?>, composer: Any?, changed: Int,
    ) {
        val c = composer as N.p_2
        c.U(-1361021431)
        val prompt = remembered(c, currentInput)
        val negative = remembered(c, "")
        val useSummary = remembered(c, false)
        val engine = remembered(c, options.firstOrNull { it in selected } ?: options.firstOrNull() ?: "")
        K.K1_2.a(I2.a.of(onClose),
            textButton("chat_generate_image") { onConfirm.invoke(prompt.value, negative.value, useSummary.value, engine.value) },
            null, textButton("shell_close", onClose),
            content { cc -> text(cc, getLocalizedString("chat_image_sheet_title")) },
            content { cc ->
                field(cc, "chat_image_prompt", prompt)
                field(cc, "chat_image_negative", negative)
                app.ralbelix.chat2.SettingRow(getLocalizedString("chat_image_use_summary"), useSummary.value == true,
                    { useSummary.value = useSummary.value != true; Unit }, null, cc, 0, 8)
                for (option in options) {
                    cc.U(option.hashCode())
                    val key = when {
                        engine.value == option -> "chat_image_engine_chosen"
                        option in selected -> "chat_image_engine"
                        else -> "chat_image_engine_not_configured"
                    }
                    K.K1_2.m(I2.a.of { engine.value = option; Unit }, null, true, null, null, null,
                        content { bc -> text(bc, getLocalizedString(key, option)) }, cc, 0, 0)
                    cc.p(false)
                }
                if (onShowInfo != null) button(cc, "chat_image_log") { onShowInfo() }
            },
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0)
        c.p(false)
    }
}

/** A state remembered at this place of the composition, starting at [initial] (the message row's menu uses it too). */
internal fun remembered(c: N.p_2, initial: Any?): N.a0_2 {
    var slot = c.K()
    if (slot === N.l_2.a) {
        slot = N.d.N(initial, null)
        c.e0(slot)
    }
    return slot as N.a0_2
}

private fun text(c: Any?, value: String) = guide.ShellUi.text(value, c)

/** A button labelled with the string named [key]. */
private fun button(c: Any?, key: String, onClick: () -> Unit) =
    K.K1_2.m(I2.a.of { onClick(); Unit }, null, true, null, null, null, guide.ShellUi.Label.ofKey(key), c as N.p_2, 0, 0)

/** A text button as a dialog's slot content. */
private fun textButton(key: String, onClick: () -> Any?): Any = content { cc -> button(cc, key) { onClick() } }

/** A text field labelled with the string named [key], showing and setting [state]. */
private fun field(c: N.p_2, key: String, state: N.a0_2) {
    K.U2_2.a(state.value, I2.c_2.of { typed: Any? -> state.value = typed; Unit }, null, true, false, null,
        content { cc -> text(cc, getLocalizedString(key)) }, null, null, null, null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0)
}

/** Composable content (composer, changed) running [body]. */
private fun content(body: (N.p_2) -> Unit): I2.e_2 = object : I2.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        body(p1 as N.p_2)
        return Unit
    }
}
