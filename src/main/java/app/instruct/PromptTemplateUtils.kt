/*
 * Evaluates the templates in one message's text for the template pass and records the results in a
 * PromptTemplateState. When the OutletPromptInjector has a WebView attached, the whole text and
 * every scope go to the page under a fresh pendingResults id, and the caller's thread blocks until
 * the page answers. Otherwise a private Interpreter handles it: it takes TemplateCompiler tokens,
 * pairs the if/else tokens, then runs text, output and code tokens in order. Both paths change the
 * state's local, global, chat and extra maps in place and report problems through
 * state.addWarning, never by throwing.
 */
package app.instruct

import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * Template evaluation of the template pass (PromptRenderer).
 *
 * With a template page attached (engine.webView), a message goes to the page whole
 * (TemplateEvalJob: `window.__ralbelixTemplate(payload)`), the payload carrying the template, the
 * four variable scopes, the message info, the inputs, the chat and the language; the page answers
 * `{content, variables: {local, global, chat}, warnings}` and the scopes it returns replace the
 * working ones.
 *
 * Without a page the template runs here, on a small part of the syntax (TemplateCompiler tokens):
 * output of expressions (`<%= getvar('hp') %>`, `<%= user %>`), statements
 * `getvar/getlocalvar/getchatvar/getglobalvar(name[, default])`, `setvar/setchatvar/setglobalvar(name,
 * value)`, `incvar/decvar/incglobalvar/decglobalvar/incchatvar/decchatvar(name[, by])`,
 * `define(name, value)` and `let|var|const name = value` (per-render values), `injectPrompt(key, text[,
 * order[, renders]])` (PromptAssembler, read back by `{{outletPromptsInjected:key}}`), and
 * `if (cond) {` … `} else if (cond) {` … `} else {` … `}` blocks; expressions take literals, names,
 * calls, `! && || == != === !== < > <= >= + - * / %` and parentheses. Other code is skipped with a
 * warning.
 */
object PromptTemplateUtils {

    /** The variables of a scope as stored in the chat metadata (a JSON object; anything else is empty). */
    @JvmStatic
    fun toVariableMap(element: JsonElement?): Map<String, JsonElement> =
        if (element is JsonObject) LinkedHashMap(element) else LinkedHashMap()

    /** A working copy of a scope (JSON values are immutable, so a copy of the map is enough). */
    @JvmStatic
    fun copyVariables(variables: Map<String, JsonElement>?): LinkedHashMap<String, JsonElement> =
        if (variables == null) LinkedHashMap() else LinkedHashMap(variables)

    /**
     * The map is copied, so later changes to the working scope don't reach an object already
     * placed in a payload; key order is kept.
     */
    @JvmStatic
    fun toJsonObject(variables: Map<String, JsonElement>): JsonObject = JsonObject(LinkedHashMap(variables))

    /** Fills the per-render values templates read by name: card, persona, chat positions, language. */
    @JvmStatic
    fun prepare(state: PromptTemplateState) {
        // Every value goes in with putIfAbsent, so anything already in extraVariables, such as an
        // earlier prepare or a define, keeps its value.
        val c = state.macroContext
        val values = linkedMapOf(
            "char" to c.characterName, "user" to c.userName, "persona" to c.personaDescription,
            "description" to c.characterDescription, "personality" to c.characterPersonality,
            "scenario" to c.characterScenario, "model" to c.modelName, "input" to c.inputText,
            "lastMessage" to c.lastMessage, "lastUserMessage" to c.lastUserMessage,
            "lastCharMessage" to c.lastCharMessage, "lastMessageId" to c.lastMessageId,
            "language" to state.language,
        )
        for ((name, value) in values) state.extraVariables.putIfAbsent(name, JsonPrimitive(value))
        // The two ids go in apart from the string map, so each JsonPrimitive takes the id's own
        // type instead of a string.
        state.extraVariables.putIfAbsent("lastUserMessageId", JsonPrimitive(c.lastUserMessageId))
        state.extraVariables.putIfAbsent("lastCharMessageId", JsonPrimitive(c.lastCharMessageId))
    }

    /** `evaluate` with `raw` at its default (false): the result is cleaned up (TemplateCompiler.cleanup). */
    @JvmStatic
    fun evaluateWithDefaults(
        utils: PromptTemplateUtils, text: String, state: PromptTemplateState, engine: OutletPromptInjector?,
        info: ChatMessageInfo?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): String = utils.evaluate(text, state, engine, false, info)

    /**
     * [text] with its templates evaluated against [state] (whose working scopes it changes).
     * [raw] leaves out the final cleanup.
     */
    fun evaluate(text: String, state: PromptTemplateState, engine: OutletPromptInjector?, raw: Boolean, info: ChatMessageInfo?): String {
        // Text with no "<%" skips evaluation but is still cleaned unless raw is set. The page is
        // used whenever one is attached, and the interpreter only without one.
        val result = when {
            !text.contains("<%") -> text
            engine?.webView != null -> evaluateOnPage(text, state, engine, info)
            else -> Interpreter(state, info).run(text)
        }
        return if (raw) result else TemplateCompiler.cleanup(result)
    }

    private fun evaluateOnPage(text: String, state: PromptTemplateState, engine: OutletPromptInjector, info: ChatMessageInfo?): String {
        // Each scope is sent as a snapshot, so the page's changes come back only through the
        // answer's "variables".
        val payload = JsonObject(linkedMapOf(
            "template" to JsonPrimitive(text),
            "variables" to JsonObject(linkedMapOf(
                "local" to toJsonObject(state.localVariables), "global" to toJsonObject(state.globalVariables),
                "chat" to toJsonObject(state.chatVariables), "extra" to toJsonObject(state.extraVariables),
            )),
            "message" to (info?.let {
                // A message with no info is sent as JSON null under "message".
                JsonObject(linkedMapOf(
                    "index" to JsonPrimitive(it.index), "isLast" to JsonPrimitive(it.isLast),
                    "isUser" to JsonPrimitive(it.isUser), "name" to JsonPrimitive(it.name),
                ))
            } ?: JsonNull),
            "inputs" to JsonArray(state.inputs.map {
                // A null role is sent as a JSON null through JsonPrimitive(String?).
                JsonObject(linkedMapOf("source" to JsonPrimitive(it.source), "content" to JsonPrimitive(it.content),
                    "role" to JsonPrimitive(it.role?.name)))
            }),
            "chat" to JsonArray(state.chatMessages.map {
                JsonObject(linkedMapOf("id" to JsonPrimitive(it.messageId), "isUser" to JsonPrimitive(it.isUser),
                    "isSystem" to JsonPrimitive(it.isSystem), "name" to JsonPrimitive(it.name),
                    "content" to JsonPrimitive(it.content)))
            }),
            "language" to JsonPrimitive(state.language),
        ))
        // runBlocking holds the calling thread until the page completes the deferred or the job or
        // await throws.
        val answer = try {
            runBlocking {
                val id = UUID.randomUUID().toString()
                val deferred = CompletableDeferred<JsonObject>()
                // The deferred is registered before the job runs, so an answer that
                // JsBridge.complete delivers at once still finds its id.
                engine.pendingResults[id] = deferred
                try {
                    @Suppress("UNCHECKED_CAST")
                    val job = TemplateEvalJob(engine, payload, id, null) as suspend CoroutineScope.() -> Unit
                    withContext(Dispatchers.Main) { job() }
                    deferred.await()
                } finally {
                    engine.pendingResults.remove(id)
                }
            }
        } catch (e: Exception) {
            // A failing template leaves the message as written.
            state.addWarning("Template error: " + (e.message ?: e.toString()))
            // On failure no scope is touched, and the original text goes on to cleanup in
            // evaluate.
            return text
        }
        // A scope missing from the answer, or not a JSON object, keeps its working value. For
        // example, variables {local:{hp:3}} replaces only the local scope.
        val variables = answer["variables"] as? JsonObject
        if (variables != null) {
            replace(state.localVariables, variables["local"])
            replace(state.globalVariables, variables["global"])
            replace(state.chatVariables, variables["chat"])
            replace(state.extraVariables, variables["extra"])
        }
        (answer["warnings"] as? JsonArray)?.forEach { state.addWarning((it as? JsonPrimitive)?.content ?: it.toString()) }
        // An answer without a string "content" turns the message into an empty string, not the
        // template.
        return (answer["content"] as? JsonPrimitive)?.content ?: ""
    }

    private fun replace(target: LinkedHashMap<String, JsonElement>, source: JsonElement?) {
        if (source !is JsonObject) return
        // Clearing first makes this a full replacement: keys the page dropped disappear from the
        // working scope.
        target.clear()
        target.putAll(source)
    }

    /** The native evaluator of one template (see the class comment for the syntax it takes). */
    private class Interpreter(val state: PromptTemplateState, val info: ChatMessageInfo?) {
        /**
         * Set by run. Each evaluate makes a new Interpreter, so tokens, blocks and out belong to
         * one template.
         */
        private lateinit var tokens: List<TemplateToken>
        /**
         * Keyed by the token index of an if or else-if; holds that block's closing-brace index and
         * its else index, if any.
         */
        private val blocks = HashMap<Int, TemplateBlock>()
        private val out = StringBuilder()

        fun run(text: String): String {
            tokens = TemplateCompiler.tokenize(text)
            // Unpaired blocks stop the run before anything executes, so no scope changes and the
            // text comes back unevaluated.
            if (!matchBlocks()) return text
            exec(0, tokens.size)
            return out.toString()
        }

        private fun code(i: Int): String? = (tokens[i] as? CodeToken)?.code

        /** Pairs each `if` with its `else` and closing brace; false (with a warning) when they don't pair. */
        private fun matchBlocks(): Boolean {
            // A chained frame comes from an else-if. A closing brace pops chained frames down to
            // the if that owns them, so one brace ends the whole chain. For tokens if(a){ at 0,
            // }else if(b){ at 2, }else{ at 4 and } at 6, the brace records blocks[2]=(6, else 4),
            // then blocks[0]=(6, else 2).
            class Frame(val start: Int, val chained: Boolean) { var elseIndex: Int? = null }
            val stack = ArrayList<Frame>()
            for (i in tokens.indices) {
                val code = code(i) ?: continue
                when {
                    IF.matches(code) -> stack.add(Frame(i, false))
                    ELSE_IF.matches(code) || ELSE.matches(code) -> {
                        val top = stack.lastOrNull()
                        // An else with no open if, or a second else on the same if, breaks the
                        // pairing.
                        if (top == null || top.elseIndex != null) return unbalanced()
                        top.elseIndex = i
                        if (ELSE_IF.matches(code)) stack.add(Frame(i, true))
                    }
                    END.matches(code) -> {
                        while (true) {
                            // A closing brace with nothing open also breaks it.
                            val frame = stack.removeLastOrNull() ?: return unbalanced()
                            blocks[frame.start] = TemplateBlock(i, frame.elseIndex)
                            if (!frame.chained) break
                        }
                    }
                }
            }
            // Open frames left at the end are unbalanced; the || lets unbalanced add its warning
            // and return false.
            return stack.isEmpty() || unbalanced()
        }

        private fun unbalanced(): Boolean {
            state.addWarning("Template blocks do not pair (if/else/}); the template was left as written")
            return false
        }

        /**
         * Runs tokens from index from up to but not including to, appending output to out.
         */
        private fun exec(from: Int, to: Int) {
            var i = from
            while (i < to) {
                when (val token = tokens[i]) {
                    is TextToken -> out.append(token.value)
                    is OutputToken -> try {
                        // An unsupported expression prints nothing; the rest of the template still
                        // runs.
                        out.append(show(eval(token.expression)))
                    } catch (e: UnsupportedTemplate) {
                        state.addWarning("Template code needs the template page: " + token.expression)
                    }
                    is CodeToken -> {
                        // Only if and else-if tokens have an entry in blocks, so a hit here means
                        // a conditional.
                        val block = blocks[i]
                        if (block != null) {
                            // matchBlocks stored an entry only for tokens IF or ELSE_IF matched,
                            // so one of the two regexes matches here.
                            val condition = (IF.matchEntire(token.code) ?: ELSE_IF.matchEntire(token.code))!!.groupValues[1]
                            val elseIndex = block.elseIndex
                            val holds = try {
                                truthy(eval(condition))
                            } catch (e: UnsupportedTemplate) {
                                state.addWarning("Template code needs the template page: $condition")
                                // A condition the interpreter cannot read counts as false, so the
                                // else branch runs.
                                false
                            }
                            if (holds) {
                                // A true condition runs only up to the else token, or to the
                                // closing brace when there is no else.
                                exec(i + 1, elseIndex ?: block.endIndex)
                            } else if (elseIndex != null) {
                                // An else-if is a block of its own starting at the else.
                                if (blocks.containsKey(elseIndex)) exec(elseIndex, block.endIndex)
                                else exec(elseIndex + 1, block.endIndex)
                            }
                            // Execution resumes after the shared closing brace. In the chain above
                            // with a false and b true, exec(2, 6) runs tokens 3 to 3, then both
                            // levels resume at 7.
                            i = block.endIndex + 1
                            continue
                        }
                        // Bare closing braces and else tokens carry no statements, so they are not
                        // parsed.
                        if (!END.matches(token.code) && !ELSE.matches(token.code)) statements(token.code)
                    }
                }
                i++
            }
        }

        /**
         * One code token may hold several statements; each is tried on its own.
         */
        private fun statements(code: String) {
            for (statement in split(code)) {
                val s = statement.trim()
                if (s.isEmpty()) continue
                try {
                    val declaration = DECLARATION.matchEntire(s)
                    if (declaration != null) {
                        // Declarations become per-render values. For example, let hp = 3 stores
                        // extra["hp"] as the integer 3.
                        state.extraVariables[declaration.groupValues[1]] = toJson(eval(declaration.groupValues[2]))
                    } else {
                        // Any other statement is run for its side effects, such as setvar, and its
                        // value is dropped.
                        eval(s)
                    }
                } catch (e: UnsupportedTemplate) {
                    // Only the failing statement is skipped; later statements in the same token
                    // still run.
                    state.addWarning("Template code needs the template page: $s")
                }
            }
        }

        /** [code] split at `;` and line breaks outside quotes and brackets. */
        private fun split(code: String): List<String> {
            val parts = ArrayList<String>()
            val current = StringBuilder()
            // The zero char means the scan is outside any quote.
            var quote = 0.toChar()
            var depth = 0
            for (ch in code) {
                if (quote != 0.toChar()) {
                    current.append(ch)
                    if (ch == quote) quote = 0.toChar()
                    continue
                }
                when (ch) {
                    '\'', '"', '`' -> { quote = ch; current.append(ch) }
                    '(', '[', '{' -> { depth++; current.append(ch) }
                    ')', ']', '}' -> { depth--; current.append(ch) }
                    ';', '\n' -> if (depth > 0) current.append(ch) else { parts.add(current.toString()); current.setLength(0) }
                    else -> current.append(ch)
                }
            }
            // The last part is added even when empty; statements skips empty parts.
            parts.add(current.toString())
            return parts
        }

        /**
         * Parses and evaluates in one pass. Anything outside the grammar throws
         * UnsupportedTemplate.
         */
        fun eval(expression: String): Any? = Parser(expression).parseAll()

        // ---- values ------------------------------------------------------------------------

        private fun fromJson(element: JsonElement?): Any? = when (element) {
            // JSON strings stay strings, other primitives become Boolean or Double when they read
            // as one, and arrays and objects stay JsonElements.
            null, JsonNull -> null
            is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.doubleOrNull ?: element.content
            else -> element
        }

        /**
         * Whole doubles under 1e15 are stored as longs, so 3.0 is saved as 3 in the scope.
         */
        private fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is Boolean -> JsonPrimitive(value)
            is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) JsonPrimitive(value.toLong()) else JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }

        private fun show(value: Any?): String = TemplateValues.stringify(value)

        /**
         * Null counts as 0 and booleans as 1 or 0. Text is trimmed and parsed, so " 4 " is 4.0 and
         * "abc" is NaN.
         */
        private fun number(value: Any?): Double = when (value) {
            null -> 0.0
            is Double -> value
            is Number -> value.toDouble()
            is Boolean -> if (value) 1.0 else 0.0
            else -> show(value).trim().toDoubleOrNull() ?: Double.NaN
        }

        /**
         * Zero, NaN, empty strings and null are false. Any other value, JSON arrays and objects
         * included, is true.
         */
        private fun truthy(value: Any?): Boolean = when (value) {
            null -> false
            is Boolean -> value
            is Double -> value != 0.0 && !value.isNaN()
            is String -> value.isNotEmpty()
            else -> true
        }

        private fun looseEquals(a: Any?, b: Any?): Boolean = when {
            // Null equals only null, and two strings compare exactly. Otherwise numeric or text
            // equality is enough, so "3" == 3 is true.
            a == null || b == null -> a == null && b == null
            a is String && b is String -> a == b
            else -> number(a) == number(b) || show(a) == show(b)
        }

        /**
         * A string or JSON operand on either side makes + concatenate; otherwise both sides are
         * added as numbers, so true + 1 is 2.0.
         */
        private fun add(a: Any?, b: Any?): Any? =
            if (a is String || b is String || a is JsonElement || b is JsonElement) show(a) + show(b) else number(a) + number(b)

        /**
         * Any name other than global or chat selects the local scope.
         */
        private fun scope(name: String): LinkedHashMap<String, JsonElement> = when (name) {
            "global" -> state.globalVariables
            "chat" -> state.chatVariables
            else -> state.localVariables
        }

        /**
         * Unknown function names throw UnsupportedTemplate, so the enclosing output, condition or
         * statement is skipped with a warning.
         */
        private fun call(name: String, args: List<Any?>): Any? {
            fun arg(i: Int) = args.getOrNull(i)
            fun key() = show(arg(0))
            // A missing or non-numeric stored value starts from 0, and the step defaults to 1.
            // With hp "5", decvar('hp', 2) stores 3.
            fun increment(scope: String, sign: Int): Any? {
                val map = scope(scope)
                val by = if (args.size > 1) number(arg(1)) else 1.0
                val next = number(fromJson(map[key()])).let { if (it.isNaN()) 0.0 else it } + sign * by
                map[key()] = toJson(next)
                return next
            }
            // getvar looks in local, then chat, then global, and falls back to its second argument
            // or null.
            return when (name) {
                "getvar" -> (state.localVariables[key()] ?: state.chatVariables[key()] ?: state.globalVariables[key()])
                    ?.let { fromJson(it) } ?: arg(1)
                "getlocalvar" -> state.localVariables[key()]?.let { fromJson(it) } ?: arg(1)
                "getchatvar" -> state.chatVariables[key()]?.let { fromJson(it) } ?: arg(1)
                "getglobalvar" -> state.globalVariables[key()]?.let { fromJson(it) } ?: arg(1)
                "setvar", "setlocalvar" -> { state.localVariables[key()] = toJson(arg(1)); null }
                "setchatvar" -> { state.chatVariables[key()] = toJson(arg(1)); null }
                "setglobalvar" -> { state.globalVariables[key()] = toJson(arg(1)); null }
                "incvar" -> increment("local", 1)
                "decvar" -> increment("local", -1)
                "incchatvar" -> increment("chat", 1)
                "decchatvar" -> increment("chat", -1)
                "incglobalvar" -> increment("global", 1)
                "decglobalvar" -> increment("global", -1)
                "define" -> { state.extraVariables[key()] = toJson(arg(1)); null }
                "injectPrompt" -> {
                    // Order defaults to 100 and renders to 0.
                    val order = if (args.size > 2) number(arg(2)).toInt() else 100
                    val renders = if (args.size > 3) number(arg(3)).toInt() else 0
                    val text = show(arg(1))
                    // The shared PromptAssembler cache is changed only while holding
                    // PromptAssembler.INSTANCE's lock.
                    synchronized(PromptAssembler.INSTANCE) {
                        @Suppress("UNCHECKED_CAST")
                        val entries = PromptAssembler.cache.getOrPut(key()) { LinkedHashMap<String, TextSpan>() } as LinkedHashMap<String, TextSpan>
                        // Entries under one key are keyed by their text, so injecting the same
                        // text twice replaces the first entry.
                        entries[text] = TextSpan(order, renders, text, null)
                    }
                    null
                }
                "String" -> show(arg(0))
                "Number" -> number(arg(0))
                else -> throw UnsupportedTemplate()
            }
        }

        /**
         * Literals come first, then message info, then extraVariables, then the local scope. Chat
         * and global variables are not readable by bare name, and an unknown name throws.
         */
        private fun name(identifier: String): Any? = when (identifier) {
            "true" -> true
            "false" -> false
            "null", "undefined" -> null
            "message_id", "messageId" -> info?.index?.toDouble()
            "is_user", "isUser" -> info?.isUser
            "is_last", "isLast" -> info?.isLast
            "name" -> info?.name ?: state.extraVariables["name"]?.let { fromJson(it) }
            else -> state.extraVariables[identifier]?.let { fromJson(it) }
                ?: state.localVariables[identifier]?.let { fromJson(it) }
                ?: throw UnsupportedTemplate()
        }

        /** Recursive-descent parser that evaluates as it reads. */
        private inner class Parser(val s: String) {
            /**
             * Read position in s; each parse level advances it past what it consumed.
             */
            var p = 0
            /** While set, operands are read but calls and names are not evaluated (short-circuited sides). */
            var dry = false

            /**
             * Once dry, nested parts stay dry. The old flag comes back in finally even when
             * parsing throws.
             */
            private fun <T> skipIf(skip: Boolean, block: () -> T): T {
                val was = dry
                dry = was || skip
                try { return block() } finally { dry = was }
            }

            /**
             * Text left after a full expression, as in "a b", makes it unsupported.
             */
            fun parseAll(): Any? {
                val value = or()
                skip()
                if (p < s.length) throw UnsupportedTemplate()
                return value
            }

            private fun skip() { while (p < s.length && s[p].isWhitespace()) p++ }

            private fun eat(op: String): Boolean {
                skip()
                if (!s.startsWith(op, p)) return false
                // "=" must not swallow the start of "==", nor "<" of "<=".
                if ((op == "<" || op == ">" || op == "!") && s.startsWith("=", p + 1)) return false
                // Past the operator; callers rely on eat consuming the match only when it returns
                // true.
                p += op.length
                return true
            }

            /**
             * Like JavaScript, || yields an operand, not a boolean: getvar('x') || 'none' gives
             * 'none' when x is missing or empty. When the left side decides the result, the right
             * side is read dry, so its calls do not run.
             */
            private fun or(): Any? {
                var left = and()
                while (eat("||")) { val right = skipIf(truthy(left)) { and() }; left = if (truthy(left)) left else right }
                return left
            }

            /**
             * && yields the left operand when it is falsy, without running the right; otherwise it
             * yields the right.
             */
            private fun and(): Any? {
                var left = equality()
                while (eat("&&")) { val right = skipIf(!truthy(left)) { equality() }; left = if (!truthy(left)) left else right }
                return left
            }

            private fun equality(): Any? {
                var left = comparison()
                while (true) {
                    left = when {
                        // Strict equality compares the values as they are, so "3" === 3 is false.
                        eat("===") -> comparison().let { left == it || (left is Double && it is Double && left == it) }
                        eat("!==") -> comparison().let { left != it }
                        eat("==") -> looseEquals(left, comparison())
                        eat("!=") -> !looseEquals(left, comparison())
                        else -> return left
                    }
                }
            }

            private fun comparison(): Any? {
                var left = additive()
                while (true) {
                    // Longer operators are tried first.
                    val op = listOf("<=", ">=", "<", ">").firstOrNull { eat(it) } ?: return left
                    val right = additive()
                    // Two strings compare by character code, so "10" < "9" is true. Mixed operands
                    // compare as numbers, and NaN makes every comparison false.
                    left = if (left is String && right is String) {
                        val c = left.compareTo(right)
                        when (op) { "<=" -> c <= 0; ">=" -> c >= 0; "<" -> c < 0; else -> c > 0 }
                    } else {
                        val a = number(left); val b = number(right)
                        when (op) { "<=" -> a <= b; ">=" -> a >= b; "<" -> a < b; else -> a > b }
                    }
                }
            }

            private fun additive(): Any? {
                var left = term()
                while (true) {
                    left = when {
                        eat("+") -> add(left, term())
                        // Minus is always numeric, so "5" - 2 gives 3.0.
                        eat("-") -> number(left) - number(term())
                        else -> return left
                    }
                }
            }

            private fun term(): Any? {
                var left = unary()
                while (true) {
                    left = when {
                        eat("*") -> number(left) * number(unary())
                        // Double arithmetic: dividing by zero gives Infinity or NaN, not an
                        // exception.
                        eat("/") -> number(left) / number(unary())
                        eat("%") -> number(left) % number(unary())
                        else -> return left
                    }
                }
            }

            /**
             * Unary operators recurse, so !!x and - -x nest.
             */
            private fun unary(): Any? = when {
                eat("!") -> !truthy(unary())
                eat("-") -> -number(unary())
                eat("+") -> number(unary())
                else -> primary()
            }

            private fun primary(): Any? {
                skip()
                if (p >= s.length) throw UnsupportedTemplate()
                val ch = s[p]
                if (ch == '(') {
                    p++
                    val value = or()
                    if (!eat(")")) throw UnsupportedTemplate()
                    return value
                }
                // String literals accept \n and \t. Any other escaped character is taken as is. An
                // unterminated quote, or ${ inside backticks, is unsupported.
                if (ch == '\'' || ch == '"' || ch == '`') {
                    val sb = StringBuilder()
                    p++
                    while (p < s.length && s[p] != ch) {
                        if (s[p] == '\\' && p + 1 < s.length) {
                            p++
                            sb.append(when (s[p]) { 'n' -> '\n'; 't' -> '\t'; else -> s[p] })
                        } else {
                            if (ch == '`' && s.startsWith("\${", p)) throw UnsupportedTemplate()
                            sb.append(s[p])
                        }
                        p++
                    }
                    if (p >= s.length) throw UnsupportedTemplate()
                    p++
                    return sb.toString()
                }
                // Only digits and dots are read, with no exponent, so "1.2.3" fails to parse and
                // is unsupported.
                if (ch.isDigit() || ch == '.') {
                    val start = p
                    while (p < s.length && (s[p].isDigit() || s[p] == '.')) p++
                    return s.substring(start, p).toDoubleOrNull() ?: throw UnsupportedTemplate()
                }
                if (ch.isLetter() || ch == '_' || ch == '$') {
                    val start = p
                    while (p < s.length && (s[p].isLetterOrDigit() || s[p] == '_' || s[p] == '$')) p++
                    val identifier = s.substring(start, p)
                    // An identifier followed by "(" is a call; its arguments are parsed before the
                    // call runs.
                    if (eat("(")) {
                        val args = ArrayList<Any?>()
                        if (!eat(")")) {
                            do { args.add(or()) } while (eat(","))
                            if (!eat(")")) throw UnsupportedTemplate()
                        }
                        // In dry mode the call is not made and the result is null.
                        return if (dry) null else call(identifier, args)
                    }
                    return if (dry) null else name(identifier)
                }
                throw UnsupportedTemplate()
            }
        }
    }

    /**
     * Used only as a signal: it is caught per output, condition or statement and turned into a
     * warning.
     */
    private class UnsupportedTemplate : RuntimeException()

    /**
     * Matches a whole code token such as "if (x > 1) {". The greedy group takes everything up to
     * the last ")" before the brace, and conditions may span lines.
     */
    private val IF = Regex("^if\\s*\\((.*)\\)\\s*\\{$", RegexOption.DOT_MATCHES_ALL)
    /**
     * The else-if form opens with the brace that closes the previous branch.
     */
    private val ELSE_IF = Regex("^\\}\\s*else\\s+if\\s*\\((.*)\\)\\s*\\{$", RegexOption.DOT_MATCHES_ALL)
    private val ELSE = Regex("^\\}\\s*else\\s*\\{$")
    private val END = Regex("^\\}$")
    /**
     * let, var and const behave alike. The value expression runs to the end of the statement, and
     * its result goes into extraVariables.
     */
    private val DECLARATION = Regex("^(?:let|var|const)\\s+([A-Za-z_$][\\w$]*)\\s*=\\s*(.+)$", RegexOption.DOT_MATCHES_ALL)
}
