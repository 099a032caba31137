package app.settings.ui

/**
 * Sets the preset screens read (Java reads them as static fields) and buildPreset, the preset editor's
 * field states -> GenerationPreset (SavePresetAction/SavePresetAction2).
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
     * The preset editor's (PresetScreen) preset as its states hold it, for its save actions; null when a field
     * holds no valid value (nothing is saved then). The nine states come in PresetScreen's order; which is which
     * follows from the list that shows them (PresetLazyColumnContent):
     * [rawText] the raw JSON section's field (a JSON object: the preset file as read, kept for the keys the
     * editor has no field for; text that is not one puts the parser's message into [rawError], which the section
     * shows under the field, and typing clears it), [rawExpanded] whether that section is open (the text counts
     * either way); the generation section's fields after the name: [temperature] and [topP] (the side-by-side
     * pair), [seed] (free text: -1 asks for a random seed) and the two digit-only fields [maxContext]
     * (openai_max_context) and [maxTokens] (openai_max_tokens); [prompts] the editable prompt list (the unused
     * ones go to promptsUnused). A blank number field is unset, so the raw JSON's key stays as it is when saved.
     * [presetName] is the id the editor saves under; the name typed in the editor goes to the save callback.
     */
    @JvmStatic
    fun buildPreset(
        presetName: String, preset: app.ralbelix.core.model.GenerationPreset, rawText: N.a0_2, rawError: N.a0_2,
        rawExpanded: N.a0_2, temperature: N.a0_2, topP: N.a0_2, seed: N.a0_2, maxContext: N.a0_2, maxTokens: N.a0_2,
        prompts: N.a0_2,
    ): app.ralbelix.core.model.GenerationPreset? {
        val raw = try {
            kotlinx.serialization.json.Json.parseToJsonElement(rawText.value as String) as? kotlinx.serialization.json.JsonObject
                ?: throw IllegalArgumentException(app.ralbelix.creation.getLocalizedString("presetctl_raw_not_object"))
        } catch (e: Exception) {
            rawError.value = app.ralbelix.creation.getLocalizedString("presetctl_raw_invalid", e.message)
            return null
        }
        fun <T> number(state: N.a0_2, parse: (String) -> T?): Result<T?> {
            val text = (state.value as String).trim()
            if (text.isEmpty()) return Result.success(null)
            return parse(text)?.let { Result.success(it) } ?: Result.failure(NumberFormatException(text))
        }
        val entries = (prompts.value as List<*>).map { it as EditablePresetPrompt }
        return preset.copy(
            id = presetName,
            raw = raw,
            temperature = number(temperature) { it.toDoubleOrNull() }.getOrElse { return null },
            topP = number(topP) { it.toDoubleOrNull() }.getOrElse { return null },
            seed = number(seed) { it.toLongOrNull() }.getOrElse { return null },
            maxContextTokens = number(maxContext) { it.toIntOrNull() }.getOrElse { return null },
            maxCompletionTokens = number(maxTokens) { it.toIntOrNull() }.getOrElse { return null },
            prompts = entries.filter { !it.isUnused }.map { it.prompt },
            promptsUnused = entries.filter { it.isUnused }.map { it.prompt },
        )
    }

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
