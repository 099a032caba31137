@file:JvmName("ChatMessagesKt")

package app.ralbelix.chat2.messages

/**
 * A message's settings group (restarted through app.ralbelix.chat2.SettingsGroupA): each entry of [hit] as a
 * text with a Delete button handing the entry to [onDelete]. The sizes, flags, modifier and [message] row state
 * are the group's layout inputs, kept for the restart.
 */
@Suppress("UNUSED_PARAMETER")
fun RenderSettingsGroup(
    hit: List<*>, extras: Float, gesture: Boolean, session: Boolean, content: Float, flags: Int, dragController: Z.q_2?,
    message: app.ralbelix.chat2.TavernMessageRuntime, onDelete: Function1<Any?, Any?>, composer: Any?, changed: Int,
) {
    val c = composer as N.p_2
    c.W(-1517043022)
    for (entry in hit) {
        K.A4.b(entry.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        K.K1_2.m(I2.a.of { onDelete.invoke(entry); Unit }, null, true, null, null, null, guide.ShellUi.Label.ofKey("shell_delete"), c, 805306368, 510)
    }
    val scope = c.t()
    if (scope != null) scope.block = app.ralbelix.chat2.SettingsGroupA(hit, extras, gesture, session, content, flags, dragController, message, onDelete, changed)
}

/**
 * A stored image file (a generated image's attachment, ComposeItemContent): the decoded bitmap, described by the
 * file's name; a file that does not decode shows as an image with no painter.
 */
@Suppress("UNUSED_PARAMETER")
fun FileImage(file: java.io.File, composer: Any?, changed: Int) {
    val bitmap = android.graphics.BitmapFactory.decodeFile(file.path)
    val painter = bitmap?.let { k0.a(g0.f_2(it), (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL)) }
    U1.k_2.K(painter, file.name, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, composer as standin.compose.ComposerBase, 0, 0)
}

/**
 * The row of the reply being streamed (CardItemRenderer, the list's "streaming" item): its reasoning so far
 * ([reasoning]) as the reasoning line, then its text so far ([text]) after the speaker's name ([speaker], the group
 * member who answers, else [name], the character's), with its markdown and quoted speech as a message's text shows
 * them. The layout sizes ([maxWidth], [lineCount], [padding]), the page bridge of the row ([rowState]), [onSelect],
 * [character], [userName] and [macroContext] are not read: the reply's scripts run once it is complete.
 */
@Suppress("UNUSED_PARAMETER")
fun RenderCharacterSection(
    speaker: String?, text: String, name: String, character: app.ralbelix.core.model.CharacterCard?, reasoning: Any?, maxWidth: Float,
    lineCount: Int, userName: String, padding: Float, rowState: app.ralbelix.chat2.TavernMessageRuntime, onSelect: Function1<Any?, Any?>,
    macroContext: app.instruct.MacroContext?, composer: Any?, changed: Int,
) {
    val c = composer as N.p_2
    c.U(-1905383377)
    val thinking = reasoning as? String
    if (!thinking.isNullOrBlank()) {
        K.A4.b(app.ralbelix.creation.getLocalizedString("chat_reasoning", thinking), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    }
    if (text.isNotEmpty()) {
        K.A4.b(app.ralbelix.chat2.messageText(speaker ?: name, text), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    }
    c.p(false)
}
