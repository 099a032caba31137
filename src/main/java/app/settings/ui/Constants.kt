package app.settings.ui

/**
 * Sets the preset screens read (Java reads them as static fields). buildPreset (the preset editor's
 * field states -> GenerationPreset, SavePresetAction/SavePresetAction2) is not written: the editor
 * that creates those states is not in the tree, so which state holds which preset field is unknown.
 */
object Constants {
    /** The preset keys the editor shows as fields; the raw-JSON section lists the others. */
    @JvmField
    val KNOWN_KEYS: Set<String> = preset.PresetService.KNOWN_KEYS

    /** KNOWN_KEYS under the name the chat and creation screens read (the read only loads this object). */
    @JvmField
    val keys: Set<String> = KNOWN_KEYS

    /** KNOWN_KEYS under the name the persona picker reads (PersonaSelectionHandler; the read only loads this object). */
    @JvmField
    val entries: Set<String> = KNOWN_KEYS

    /**
     * SillyTavern's built-in prompt identifiers (markers filled by the app, such as the chat history
     * and the character fields): an empty built-in prompt is kept, not deleted (PresetCardContent).
     */
    @JvmField
    val builtInIdentifiers: Set<String> = setOf(
        "main", "nsfw", "jailbreak", "enhanceDefinitions", "chatHistory", "worldInfoBefore", "worldInfoAfter",
        "dialogueExamples", "charDescription", "charPersonality", "scenario", "personaDescription",
    )

    @JvmField
    val emptySet: Set<String> = kotlin.collections.emptySet()

    /**
     * The items of an option menu: one item per option (a ProviderSwitchOption shows its label, anything else its
     * text); choosing one hands it (a ProviderSwitchOption its id) to [onSelect], then runs [onDone] (closes the menu).
     */
    @JvmStatic
    fun OptionList(options: java.util.ArrayList<*>, onDone: I2.a, onSelect: I2.c_2, composer: Any?, changed: Int) {
        for (option in options) {
            val label = if (option is ProviderSwitchOption) option.label else option.toString()
            val value = if (option is ProviderSwitchOption) option.id else option
            K.o_2.b(V.a(Label(label), true, 0), I2.a.of { onSelect.invoke(value); onDone.a() },
                null, null, null, true, null, null, composer as N.p_2, 0, 0)
        }
    }

    /**
     * A setting's text field that can go back to its default: the field labelled [label] shows [value] and hands
     * each edit to [onChange]; the button beside it runs [onReset] (puts the default back).
     */
    @JvmStatic
    fun buildDefault(value: String, label: String, onReset: Function0<*>, onChange: Function1<Any?, *>, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        K.U2_2.a(
            value, I2.c_2.of { typed: Any? -> onChange.invoke(typed); Unit }, null, false, false, null,
            V.a(Label(label), true, 0), null, null, null, null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0x1ffff8,
        )
        K.K1_2.m(onReset, null, false, null, null, null,
            V.a(Label(app.ralbelix.creation.getLocalizedString("shell_reset_default")), true, 0), c, 805306368, 510)
    }

    /** One line of text (an item's or a field's label). */
    private class Label(val text: String) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
            return Unit
        }
    }
}

/** KNOWN_KEYS under the name the preset sliders' handler reads (SliderValueHandler; the read only loads this object). */
object SliderSettings {
    @JvmField
    val keys: Set<String> = Constants.KNOWN_KEYS
}
