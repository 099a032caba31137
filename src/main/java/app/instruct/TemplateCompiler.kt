package app.instruct

/**
 * The EJS-style template syntax of the template pass: `<% code %>`, `<%= expression %>` and
 * `<%- expression %>` (output), `<%# comment %>`; `-%>` / `_%>` also swallow the line break after
 * the tag, `<%_` the spaces before it, and `<%%` writes a literal `<%`.
 */
object TemplateCompiler {

    /** [template] as text, code and output tokens (comments dropped). An unclosed tag stays text. */
    @JvmStatic
    fun tokenize(template: String): List<TemplateToken> {
        val tokens = ArrayList<TemplateToken>()
        val text = StringBuilder()
        var i = 0
        while (i < template.length) {
            val open = template.indexOf("<%", i)
            if (open < 0) {
                text.append(template, i, template.length)
                break
            }
            text.append(template, i, open)
            if (template.startsWith("<%%", open)) {
                text.append("<%")
                i = open + 3
                continue
            }
            val close = template.indexOf("%>", open + 2)
            if (close < 0) {
                text.append(template, open, template.length)
                break
            }
            var body = template.substring(open + 2, close)
            var after = close + 2
            if (body.endsWith("-") || body.endsWith("_")) {
                body = body.dropLast(1)
                if (template.startsWith("\r\n", after)) after += 2 else if (template.startsWith("\n", after)) after++
            }
            if (body.startsWith("_")) {
                body = body.substring(1)
                while (text.isNotEmpty() && (text.last() == ' ' || text.last() == '\t')) text.setLength(text.length - 1)
            }
            if (text.isNotEmpty()) {
                tokens.add(TextToken(text.toString()))
                text.setLength(0)
            }
            when {
                body.startsWith("#") -> Unit
                body.startsWith("=") || body.startsWith("-") -> tokens.add(OutputToken(body.substring(1).trim()))
                else -> tokens.add(CodeToken(body.trim()))
            }
            i = after
        }
        if (text.isNotEmpty()) tokens.add(TextToken(text.toString()))
        return tokens
    }

    /**
     * The last step of a rendered message: each `{{outletPromptsInjected:name}}` left is replaced by
     * the prompts injected for that name (PromptAssembler, empty when none), and the ends are
     * trimmed (of the blank lines tags leave at the start or end). Text inside is kept as written.
     */
    @JvmStatic
    fun cleanup(text: String?): String {
        if (text == null) return ""
        var result = text
        if (result.contains("{{outletPromptsInjected:")) {
            result = OutletPromptInjector.OUTLET_PATTERN.replace(result) { match ->
                PromptAssembler.INSTANCE.render(match.groupValues[1], emptyList<Any>())
            }
        }
        return result.trim()
    }
}
