package app.instruct

import model.MessageRole

/**
 * The instruction-block parser of the template pass (PromptRenderer: `parse` each input, `strip`
 * each prompt message). Two kinds of block, matched without regard to case, each starting on a
 * line of its own and running until its end line, the next block or the end of the text:
 *
 * - `[GENERATE]` … `[/GENERATE]` merges its body into an existing message (BlockKind.Generate).
 *   Header options after colons: `BEFORE` / `AFTER` (put the body ahead of / behind the message
 *   text), a number (the message that many from the end), `REGEX:<pattern>` (the first message
 *   matching; must come last, the pattern runs to the closing bracket), e.g.
 *   `[GENERATE:2:AFTER]`, `[GENERATE:BEFORE:REGEX:^Scenario]`. Without a number or pattern,
 *   BEFORE targets the first message and AFTER the last.
 * - `@INJECT key=value …` … `@END` inserts its body as a message of its own (BlockKind.Inject).
 *   Keys: `depth=N`, `role=system|user|assistant`, `position=before|after` (also `order`),
 *   `anchor=<text or index>` (also `target`), `regex=<pattern>` (also `pattern`); values may be
 *   quoted with "…" or '…', e.g. `@INJECT depth=0 role=user` or `@INJECT anchor="Scenario" position=after`.
 *
 * What is not a block is the normal text (lines joined as they were).
 */
object CharacterStorage {

    private val GENERATE_HEADER = Regex("^\\s*\\[GENERATE(?::([^\\r\\n]*))?\\]\\s*$", RegexOption.IGNORE_CASE)
    private val GENERATE_END = Regex("^\\s*\\[/GENERATE\\]\\s*$", RegexOption.IGNORE_CASE)
    private val INJECT_HEADER = Regex("^\\s*@INJECT\\b(.*)$", RegexOption.IGNORE_CASE)
    private val INJECT_END = Regex("^\\s*@END(?:INJECT)?\\s*$", RegexOption.IGNORE_CASE)
    private val ATTRIBUTE = Regex("([A-Za-z_]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|(\\S+))")

    /** The blocks of [input] (in text order) and its text without them. */
    @JvmStatic
    fun parse(input: PromptMessageInput): InstructionParseResult = parseText(input.content)

    /** [text] with its instruction blocks removed (the blocks are in the result too). */
    @JvmStatic
    fun strip(text: String): InstructionParseResult = parseText(text)

    @JvmStatic
    fun parseText(text: String): InstructionParseResult {
        if (!text.contains("[GENERATE", ignoreCase = true) && !text.contains("@INJECT", ignoreCase = true)) {
            return InstructionParseResult(text, emptyList<InstructionBlock>())
        }
        val lines = text.split("\n")
        val normal = ArrayList<String>()
        val blocks = ArrayList<InstructionBlock>()
        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            val generate = GENERATE_HEADER.matchEntire(line)
            val inject = if (generate == null) INJECT_HEADER.matchEntire(line) else null
            if (generate == null && inject == null) {
                normal.add(line)
                i++
                continue
            }
            val end = if (generate != null) GENERATE_END else INJECT_END
            val body = ArrayList<String>()
            i++
            while (i < lines.size) {
                val next = lines[i]
                if (end.matches(next)) {
                    i++
                    break
                }
                if (GENERATE_HEADER.matches(next) || INJECT_HEADER.matches(next)) break
                body.add(next)
                i++
            }
            val content = body.joinToString("\n")
            blocks.add(
                if (generate != null) generateBlock(generate.groupValues[1], content)
                else injectBlock(inject!!.groupValues[1], content),
            )
        }
        return InstructionParseResult(normal.joinToString("\n"), blocks)
    }

    private fun generateBlock(options: String, body: String): InstructionBlock {
        var order: InjectionOrder? = null
        var depth: Int? = null
        var regex: String? = null
        var rest = options
        while (rest.isNotEmpty()) {
            if (rest.startsWith("REGEX:", ignoreCase = true)) {
                regex = rest.substring("REGEX:".length)
                break
            }
            val colon = rest.indexOf(':')
            val part = (if (colon < 0) rest else rest.substring(0, colon)).trim()
            rest = if (colon < 0) "" else rest.substring(colon + 1)
            when {
                part.equals("BEFORE", ignoreCase = true) -> order = InjectionOrder.Before
                part.equals("AFTER", ignoreCase = true) -> order = InjectionOrder.After
                part.toIntOrNull() != null -> depth = part.toInt()
            }
        }
        return InstructionBlock(BlockKind.Generate, body, order, depth, null, regex, null)
    }

    private fun injectBlock(attributes: String, body: String): InstructionBlock {
        var order: InjectionOrder? = null
        var depth: Int? = null
        var anchor: String? = null
        var regex: String? = null
        var role: MessageRole? = null
        for (match in ATTRIBUTE.findAll(attributes)) {
            val value = match.groupValues[3].ifEmpty { match.groupValues[4] }.ifEmpty { match.groupValues[5] }
            when (match.groupValues[1].lowercase()) {
                "depth" -> depth = value.trim().toIntOrNull()
                "role" -> role = when (value.trim().lowercase()) {
                    "user" -> MessageRole.User
                    "assistant", "char", "character", "model" -> MessageRole.Assistant
                    "system" -> MessageRole.System
                    else -> null
                }
                "position", "order", "placement" -> order = when (value.trim().lowercase()) {
                    "before" -> InjectionOrder.Before
                    "after" -> InjectionOrder.After
                    else -> null
                }
                "anchor", "target" -> anchor = value
                "regex", "pattern" -> regex = value
            }
        }
        return InstructionBlock(BlockKind.Inject, body, order, depth, anchor, regex, role)
    }
}
