package U1

/** AppRoot's names for the extensions screen's view model and factory (app.debug). */
typealias ExtensionViewModel = app.debug.ExtensionViewModel
typealias ExtensionViewModelFactory = app.debug.SettingsViewModelFactory

/** SettingsScreen's default route callback (MappingFunction 15: takes the section, does nothing). */
typealias DefaultCallbacks = app.debug.MappingFunction

/** Library helpers under the name W/AppHelpers.kt uses (okio's offset check, LazyLayout's saveable-state holder). */
object UiSupport {
    /** okio checkOffsetAndCount: offset and count must lie within size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) = m3.b_2.c(size, offset, count)

    /**
     * LazySaveableStateHolderProvider(content): composes content with the holder that keeps items' saveable
     * state; the stand-in keeps remembered values by position, so the holder is a plain key-value map.
     */
    @JvmStatic
    fun provideSaveableStateHolder(content: Any?, composer: N.p_2, changed: Int) {
        val holder = composer.K().let { if (it === N.l_2.a) HashMap<Any?, Any?>().also { h -> composer.e0(h) } else it }
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, changed and 0xe)
    }
}

/** okhttp's media-type parser and the persona editor dialog under the names W/AppHelpers.kt uses. */
object SharedUi {
    /**
     * The persona editor: name and description fields (filled from persona when editing one), Save passes
     * (name, description) to onSave, Cancel and back dismiss.
     */
    @JvmStatic
    fun personaDialog(persona: app.ralbelix.core.model.Persona?, onDismiss: () -> Unit, onSave: (Any?, Any?) -> Any?, composer: N.p_2, changed: Int) {
        composer.U(-1224400529)
        var nameSlot = composer.K()
        if (nameSlot === N.l_2.a) { nameSlot = N.d.N(persona?.name ?: "", N.U_2.i); composer.e0(nameSlot) }
        var descriptionSlot = composer.K()
        if (descriptionSlot === N.l_2.a) { descriptionSlot = N.d.N(persona?.description ?: "", N.U_2.i); composer.e0(descriptionSlot) }
        composer.p(false)
        val name = nameSlot as N.a0_2
        val description = descriptionSlot as N.a0_2
        K.K1_2.a(onDismiss, { c: Any?, _: Any? ->
            K.K1_2.m({ onSave(name.value as String, description.value as String) }, null, false, null, null, null,
                W1.textSlot("shell_save"), c as N.p_2, 0, 510)
            Unit
        }, null, { c: Any?, _: Any? ->
            K.K1_2.m(onDismiss, null, false, null, null, null, W1.textSlot("shell_cancel"), c as N.p_2, 0, 510)
            Unit
        }, W1.textSlot("shell_persona_title"), { c: Any?, _: Any? ->
            field(name, "shell_persona_name", c as N.p_2)
            field(description, "shell_persona_description", c)
            Unit
        }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }

    private fun field(state: N.a0_2, labelKey: String, composer: N.p_2) =
        K.U2_2.a(state.value, { v: Any? -> state.value = v }, null, false, false, null, W1.textSlot(labelKey), null, null, null, null,
            false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0x1ffff8)

    /** "type/subtype; params".toMediaType(); throws IllegalArgumentException when it does not parse. */
    @JvmStatic
    fun parseMediaType(text: String): l3.q_2 = l3.q_2.b(text)
}
