@file:JvmName("ChatMessagesKt")

package messages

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
