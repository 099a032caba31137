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
     * The preset editor (W1.PresetDialogs.showPresetEditor; ExtensionPresetContent 1 restarts it): PresetScreen
     * in a full-screen dialog, over the states it makes from [preset] (made again when another preset comes):
     * the prompt list (prompts and unused prompts, PresetPromptComparator's order) and its size, the generation
     * section open, the name, temperature, top P, seed, max context and max tokens as texts (blank = unset),
     * the raw JSON section closed, its text (the file as read) and error, the set of open prompt cards; the two
     * key sets the raw section names (the routing keys the file keeps, then its other keys the editor has no
     * field for); the title = the id it saves under. [onSave] takes the edited preset, [onSaveNamed] and
     * [onSaveAs] the edited preset and the typed name; back and the close button run [onDismiss].
     */
    @JvmStatic
    fun GenerationPresetEditor(
        preset: app.ralbelix.core.model.GenerationPreset, onDismiss: I2.a, onSave: I2.c_2, onSaveNamed: I2.e_2, onSaveAs: I2.e_2,
        composer: N.p_2, changed: Int,
    ) {
        val c = composer.W(1137346095)
        c.U(-1224400529)
        val presetChanged = c.f(preset)
        var remembered = c.K()
        if (presetChanged || remembered === N.l_2.a) {
            remembered = EditorStates(preset)
            c.e0(remembered)
        }
        c.p(false)
        val s = remembered as EditorStates
        W.c_2.a(onDismiss, PresetScreen(
            s.prompts, s.promptCount, s.generationOpen, s.name, s.temperature, s.topP, s.seed, s.maxContext, s.maxTokens,
            s.rawOpen, s.routingKeys, s.otherKeys, s.rawText, s.rawError, s.openPrompts, preset, onDismiss, preset.id,
            onSave, onSaveNamed, onSaveAs, 1,
        ), c, 0)
        val scope = c.t()
        if (scope != null) scope.block = app.debug.ExtensionPresetContent(preset, onDismiss, onSave, onSaveNamed, onSaveAs, changed)
    }

    /** The editor's states for one preset (see GenerationPresetEditor). */
    private class EditorStates(preset: app.ralbelix.core.model.GenerationPreset) {
        private fun state(value: Any?) = N.d.N(value, N.U_2.i) as N.a0_2
        private fun text(value: Any?) = state(value?.toString() ?: "")

        val promptList = (preset.prompts.map { EditablePresetPrompt(it, false) } + preset.promptsUnused.map { EditablePresetPrompt(it, true) })
            .sortedWith { a, b -> PresetPromptComparator().compare(a.prompt, b.prompt) }
        val prompts = state(promptList)
        val promptCount = promptList.size
        val generationOpen = state(true)
        val name = state(preset.name)
        val temperature = text(preset.temperature)
        val topP = text(preset.topP)
        val seed = text(preset.seed)
        val maxContext = text(preset.maxContextTokens)
        val maxTokens = text(preset.maxCompletionTokens ?: preset.maxTokens)
        val rawOpen = state(false)
        val routingKeys: Set<String> = preset.raw.keys.filter { it in routingKeySet }.toSet()
        val otherKeys: Set<String> = preset.raw.keys.filter { it !in KNOWN_KEYS && it !in routingKeys }.toSet()
        val rawText = state(prettyJson.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), preset.raw))
        val rawError = state(null)
        val openPrompts = state(kotlin.collections.emptySet<String>())
    }

    private val prettyJson = kotlinx.serialization.json.Json { prettyPrint = true }
    private val routingKeySet: Set<String> = preset.PresetService.ROUTING_KEYS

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
