package app.ralbelix.chat2

import app.instruct.MacroContext
import app.instruct.MacroExpander
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.GenerationPreset
import app.regex.RegexExecutionContext
import app.regex.RegexPhase
import app.regex.RegexProcessor
import model.MessageRole
import model.Parts

/**
 * Splits a message's text into the parts a row shows (PartsLoader, GenerationPipeline): a fenced code block that
 * holds an HTML document (an html, body or doctype tag) is a [FrontendHtml] part, the page a message panel shows;
 * the text around such blocks, other code blocks included, is a [TextPart]. An unclosed fence stays text.
 */
object MessagePartParser {
    private val document = Regex("<!doctype\\s+html|<html[\\s>]|<body[\\s>]", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun parse(body: String): List<ComposePart> {
        val fence = GenerationRunner.fenceRegex.real()
        val out = ArrayList<ComposePart>()
        val text = ArrayList<String>()
        val block = ArrayList<String>()
        var opening: String? = null
        var run = ""
        fun flushText() {
            val joined = text.joinToString("\n")
            if (joined.isNotEmpty()) out.add(TextPart(joined))
            text.clear()
        }
        for (line in body.lines()) {
            val match = fence.find(line)
            if (opening == null) {
                if (match != null) {
                    opening = line
                    run = match.groupValues[1]
                    block.clear()
                } else text.add(line)
            } else if (match != null && match.groupValues[1][0] == run[0] && match.groupValues[1].length >= run.length &&
                match.groupValues[2].isBlank()) {
                val code = block.joinToString("\n")
                if (document.containsMatchIn(code)) {
                    flushText()
                    out.add(FrontendHtml(code))
                } else {
                    text.add(opening)
                    text.addAll(block)
                    text.add(line)
                }
                opening = null
            } else block.add(line)
        }
        if (opening != null) {
            text.add(opening)
            text.addAll(block)
        }
        flushText()
        return out
    }
}

/** Helpers of the render results kept in ResultCache. */
object ResultCacheHelpers {
    /**
     * A reply's text part as it is shown: the chat-template control lines a model leaves outside code fences
     * (GenerationRunner.dropMarkerLines) are dropped and the rest trimmed.
     */
    @JvmStatic
    fun sanitize(text: String): String = GenerationRunner.dropMarkerLines(text).trim()
}

/**
 * Renders a message for its row (GenerationJob, the loader PageLoadTask runs on the render workers): the
 * reasoning of [parts], then its body through the regex scripts of the preset and the card for [role], [depth]
 * messages from the end (the normal scripts too when [includeNormal]: the text was stored before they ran; then
 * the display-only ones), their macros expanded in [macroContext], split by [MessagePartParser]. A reply's text
 * parts are sanitized and the blank ones dropped, as PartsLoader does for its fallback.
 */
object GenerationPipeline {
    @JvmStatic
    fun run(
        parts: Parts, role: MessageRole, character: CharacterCard?, preset: GenerationPreset?, userName: String,
        depth: Int, includeNormal: Boolean, macroContext: MacroContext?,
    ): List<ComposePart> {
        val expander = MacroExpander()
        val macros = macroContext?.let { context ->
            object : Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? = expander.expand(p1 as String, context)
            }
        }
        fun pass(text: String, phase: RegexPhase) = RegexProcessor.run(text,
            RegexExecutionContext(character, preset, role, userName, depth, false, phase, null, macros))
        var body = parts.body
        if (includeNormal) body = pass(body, RegexPhase.Normal)
        body = pass(body, RegexPhase.Display)
        val txtProcess = role == MessageRole.Character || role == MessageRole.Assistant
        return buildList {
            if (!parts.reasoning.isBlank()) add(ReasoningPart(parts.reasoning))
            for (part in MessagePartParser.parse(body)) {
                if (txtProcess && part is TextPart) {
                    val v = ResultCacheHelpers.sanitize(part.text)
                    if (!v.isBlank()) add(TextPart(v))
                } else add(part)
            }
        }
    }
}
