package app.instruct

/**
 * Wraps a message's text in an instruct preset's sequences (SwitchLambda kind 2 runs it on a text
 * with its [Options]; PromptEngine so frames each message of the prompt in instruct mode). The role picks the sequence and suffix;
 * the first and last message use the first/last sequences when the preset sets them; with
 * [InstructPreset.names] the speaker's name goes before the text; [InstructPreset.wrap] puts each
 * sequence on its own line.
 */
class InstructFormatter(@JvmField val preset: InstructPreset) {

    /** How a text is framed: its role ("user", "assistant" or "system"), speaker name, and place in the chat. */
    class Options @JvmOverloads constructor(
        @JvmField val role: String = "user",
        @JvmField val name: String? = null,
        @JvmField val first: Boolean = false,
        @JvmField val last: Boolean = false,
    )

    fun format(text: String, options: Options): String {
        val p = preset
        val (prefix, suffix) = when (options.role) {
            "assistant" -> when {
                options.first && p.firstOutputSequence.isNotEmpty() -> p.firstOutputSequence
                options.last && p.lastOutputSequence.isNotEmpty() -> p.lastOutputSequence
                else -> p.outputSequence
            } to p.outputSuffix
            "system" -> if (p.systemSameAsUser) p.inputSequence to p.inputSuffix else p.systemSequence to p.systemSuffix
            else -> when {
                options.first && p.firstInputSequence.isNotEmpty() -> p.firstInputSequence
                options.last && p.lastInputSequence.isNotEmpty() -> p.lastInputSequence
                else -> p.inputSequence
            } to p.inputSuffix
        }
        val body = if (p.names && !options.name.isNullOrEmpty()) "${options.name}: $text" else text
        val sep = if (p.wrap) "\n" else ""
        return buildString {
            if (prefix.isNotEmpty()) append(prefix).append(sep)
            append(body)
            if (suffix.isNotEmpty()) append(sep).append(suffix)
        }
    }
}
