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
}
