package app.ralbelix.chat2

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.ollama.ChatProvider
import kotlinx.serialization.json.JsonObject
import model.MessageContent
import model.MessageRole

/** How a scene summary is asked for: [copyOnly] (the text is only copied, no image follows) and the number of tries. */
data class SummaryOptions(@JvmField val copyOnly: Boolean = false, @JvmField val maxAttempts: Int = 3)

/**
 * The scene summary's checks: which messages are summarized (shown user and character messages)
 * and whether a model answer is a usable summary (not blank, not only a reasoning block, not cut
 * off inside an unfinished sentence when an image is to follow).
 */
object SummaryValidator {
    @JvmStatic
    fun summarizableMessages(messages: List<*>): List<ChatMessage> =
        messages.filterIsInstance<ChatMessage>().filter { !it.isHidden && it.role != MessageRole.System }

    /** The reason [text] is rejected, or null when it is a usable summary. */
    @JvmStatic
    fun rejection(text: String, options: SummaryOptions): String? {
        val body = model.ReasoningParser.parse(text).body.trim()
        return when {
            body.isEmpty() -> "the model returned no text"
            !options.copyOnly && body.length < 8 -> "summary too short: $body"
            !options.copyOnly && body.trimEnd('"', '\'', ')', '*', '”', '’', '»').lastOrNull() !in setOf('.', '!', '?', '…', '。', '！', '？') -> "summary ends in an unfinished sentence"
            else -> null
        }
    }

    /**
     * Asks [attempt] up to [SummaryOptions.maxAttempts] times and returns the first usable summary
     * (without its reasoning block), or null; each rejection reason goes to [onRejected].
     */
    @JvmStatic
    suspend fun generateValidated(options: SummaryOptions, onRejected: (String) -> Unit, attempt: suspend () -> String): String? {
        repeat(options.maxAttempts.coerceAtLeast(1)) {
            val text = attempt()
            val reason = rejection(text, options)
            if (reason == null) return model.ReasoningParser.parse(text).body.trim()
            onRejected(reason)
        }
        return null
    }
}

/**
 * One scene-summary request to a text provider: the story so far (one "name: text" line per
 * message) with the instruction to describe the current scene; attempt n > 1 repeats the request
 * with a reminder. The request and the answer's length are logged to [log].
 */
suspend fun ChatProvider.summarize(
    config: ProviderConfig,
    card: CharacterCard,
    persona: Persona?,
    userName: String,
    messages: List<ChatMessage>,
    attempt: Int,
    log: StringBuilder,
): String {
    val story = messages.joinToString("\n") { (if (it.role == MessageRole.User) userName else card.name) + ": " + MessageContent.parse(it).text }
    val instruction = "Summarize the current scene of this story between " + card.name + " and " + userName +
        (persona?.description?.takeIf { it.isNotBlank() }?.let { " ($it)" } ?: "") +
        " in a few sentences: who is there, where, what they look like and what is happening. Answer with the summary only." +
        (if (attempt > 1) " The previous answer was not usable; answer with plain text." else "")
    val prompt = listOf(
        PromptMessage(MessageRole.System, null, instruction, null, null, null),
        PromptMessage(MessageRole.User, null, story, null, null, null),
    )
    val preset = GenerationPreset(id = "summary", providerType = config.providerType, maxTokens = 1024)
    val request = GenerateRequest(PromptBuildResult(prompt, 1024, config.providerType, null), preset, emptyList<Any>(), true, JsonObject(emptyMap()), null)
    log.appendLine("request $attempt: ${messages.size} messages")
    val body = StringBuilder()
    var completed: String? = null
    generate(config, request).collect { chunk: GenerateChunk ->
        when (chunk) {
            is app.ralbelix.core.provider.`GenerateChunk$Delta` -> body.append(chunk.text)
            is app.ralbelix.core.provider.`GenerateChunk$Completed` -> completed = chunk.text
            is app.ralbelix.core.provider.`GenerateChunk$Failed` -> throw IllegalStateException(chunk.error.message)
        }
    }
    val text = completed?.takeIf { it.isNotBlank() } ?: body.toString()
    log.appendLine("answer: ${text.length} characters")
    return text
}
