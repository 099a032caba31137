package app.instruct

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The macro engine: expands `{{name}}` and `{{name::arg::arg}}` macros in prompt text against a
 * [MacroContext]. Called as `expand` by the prompt builder, world-info rendering (PromptStep,
 * EntryContentMapper) and instruct formatting (ExtensionLambda kind 2), and as `process` /
 * `resolveMacro` by TemplateTransform (its [TemplateProcessor] name).
 *
 * Macros (names are matched without regard to case):
 * - card and persona: char, user, description/charDescription, personality/charPersonality,
 *   scenario, persona, mesExamples/mes_example/dialogueExamples, firstMessage, charId, group,
 *   charIfNotGroup, alternateGreeting (the alternate greetings, one a line);
 * - chat: lastMessage, lastUserMessage, lastCharMessage, lastMessageId, lastUserMessageId,
 *   lastCharMessageId, input;
 * - limits and model: maxPrompt, maxContext, maxResponse, model;
 * - variables: getvar/setvar/addvar/incvar/decvar (local scope of the context), getglobalvar/
 *   setglobalvar/addglobalvar/incglobalvar/decglobalvar (global scope), then a bare name found in
 *   the context's customVariables;
 * - text: newline, trim (removes the whitespace around it), noop, `// comment`, random (`random::a::b`
 *   or `random:a,b`), pick (a choice that stays the same for the same text), roll (`roll:2d6`,
 *   `roll:20`), time, date, weekday, isotime, isodate, time_UTC+N.
 * An unknown macro is left as written. Nested macros (`{{getvar::{{user}}}}`) expand innermost
 * first.
 */
open class MacroExpander {

    /** Variable scopes, one per context object, seeded from its localVariables on first use. */
    private val localScopes: MutableMap<MacroContext, MutableMap<String, String>> =
        Collections.synchronizedMap(WeakHashMap())

    /** Global variables shared by every context; seeded from a context's globalVariables. */
    @JvmField
    val globalVariables: MutableMap<String, String> = ConcurrentHashMap()

    open fun expand(text: String, context: MacroContext): String {
        if (!text.contains("{{")) return text
        var current = text
        // Innermost macros first: a pass only touches macros with no "{{" inside, so nested ones
        // are resolved over several passes.
        for (pass in 0 until MAX_PASSES) {
            val next = MACRO.replace(current) { match ->
                resolveMacro(match.groupValues[1].trim(), context) ?: match.value
            }
            if (next == current) break
            current = next
        }
        return TRIM.replace(current, "")
    }

    fun process(text: String, context: MacroContext): String = expand(text, context)

    /** The value of one macro expression (the text between the braces), or null when unknown. */
    open fun resolveMacro(expression: String, context: MacroContext): String? {
        if (expression.startsWith("//")) return ""
        val parts = if (expression.contains("::")) expression.split("::") else listOf(expression)
        val name = parts[0].trim()
        val key = name.lowercase(Locale.ROOT)
        val args = parts.drop(1)
        when (key) {
            "char" -> return context.characterName
            "user" -> return context.userName
            "description", "chardescription" -> return context.characterDescription
            "personality", "charpersonality" -> return context.characterPersonality
            "scenario", "charscenario" -> return context.characterScenario
            "persona" -> return context.personaDescription
            "mesexamples", "mes_example", "mes_examples", "mesexamplesraw", "dialogueexamples" -> return context.exampleMessages
            "firstmessage", "first_mes" -> return context.firstMessage
            "charid" -> return context.characterId
            "group" -> return context.groupMemberNames.ifEmpty { context.characterName }
            "charifnotgroup" -> return if (context.groupMemberNames.isEmpty()) context.characterName else context.groupMemberNames
            "alternategreeting", "alternategreetings" -> return context.alternateGreetings.joinToString("\n")
            "lastmessage" -> return context.lastMessage
            "lastusermessage" -> return context.lastUserMessage
            "lastcharmessage" -> return context.lastCharMessage
            "lastmessageid" -> return context.lastMessageId
            "lastusermessageid" -> return context.lastUserMessageId.toString()
            "lastcharmessageid" -> return context.lastCharMessageId.toString()
            "input" -> return context.inputText
            "maxprompt", "maxprompttokens" -> return context.maxPromptTokens.toString()
            "maxcontext", "maxcontexttokens" -> return context.maxContextTokens.toString()
            "maxresponse", "maxresponsetokens" -> return context.maxResponseTokens.toString()
            "model" -> return context.modelName
            "newline" -> return "\n"
            "trim" -> return TRIM_MARK
            "noop" -> return ""
            "time" -> return LocalDateTime.now().format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
            "date" -> return LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
            "weekday" -> return LocalDateTime.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
            "isotime" -> return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
            "isodate" -> return LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            "getvar" -> return locals(context)[arg(args, 0)] ?: ""
            "setvar" -> { locals(context)[arg(args, 0)] = arg(args, 1); return "" }
            "addvar" -> { add(locals(context), arg(args, 0), arg(args, 1)); return "" }
            "incvar" -> return add(locals(context), arg(args, 0), "1")
            "decvar" -> return add(locals(context), arg(args, 0), "-1")
            "getglobalvar" -> return globals(context)[arg(args, 0)] ?: ""
            "setglobalvar" -> { globals(context)[arg(args, 0)] = arg(args, 1); return "" }
            "addglobalvar" -> { add(globals(context), arg(args, 0), arg(args, 1)); return "" }
            "incglobalvar" -> return add(globals(context), arg(args, 0), "1")
            "decglobalvar" -> return add(globals(context), arg(args, 0), "-1")
            "random" -> if (args.isNotEmpty()) return args.random().trim()
            "pick" -> if (args.isNotEmpty()) return args[Math.floorMod(expression.hashCode(), args.size)].trim()
        }
        // Single-colon forms: random:a,b  pick:a,b  roll:2d6  time_UTC+2
        val colon = expression.indexOf(':')
        if (colon > 0 && !expression.contains("::")) {
            val head = expression.substring(0, colon).trim().lowercase(Locale.ROOT)
            val rest = expression.substring(colon + 1)
            when (head) {
                "random" -> return rest.split(',').random().trim()
                "pick" -> { val choices = rest.split(','); return choices[Math.floorMod(rest.hashCode(), choices.size)].trim() }
                "roll" -> return roll(rest.trim())?.toString()
            }
        }
        if (key.startsWith("time_utc")) {
            val offset = key.removePrefix("time_utc").toIntOrNull() ?: return null
            return LocalDateTime.now(ZoneOffset.ofHours(offset)).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
        }
        val custom = context.customVariables[name] ?: return null
        return when (custom) {
            is JsonPrimitive -> custom.content
            is JsonElement -> custom.toString()
            else -> custom.toString()
        }
    }

    /** The local variables of [context] as they stand after the macros expanded so far. */
    fun localVariables(context: MacroContext): Map<String, String> = HashMap(locals(context))

    private fun locals(context: MacroContext): MutableMap<String, String> =
        localScopes.getOrPut(context) { seed(context.localVariables) }

    private fun globals(context: MacroContext): MutableMap<String, String> {
        val seed = context.globalVariables
        if (seed != null) for ((k, v) in seed) globalVariables.putIfAbsent(k, unwrap(v))
        return globalVariables
    }

    private fun seed(json: JsonObject?): MutableMap<String, String> {
        val map = ConcurrentHashMap<String, String>()
        if (json != null) for ((k, v) in json) map[k] = unwrap(v)
        return map
    }

    private fun unwrap(value: JsonElement): String = (value as? JsonPrimitive)?.content ?: value.toString()

    private fun arg(args: List<String>, index: Int): String = args.getOrNull(index)?.trim() ?: ""

    /** Numbers add ("2" + "3" = "5", "1.5" + "1" = "2.5"); anything else is appended. Returns the new value. */
    private fun add(scope: MutableMap<String, String>, name: String, delta: String): String {
        val current = scope[name] ?: "0"
        val a = current.toLongOrNull()
        val b = delta.toLongOrNull()
        val result = if (a != null && b != null) {
            (a + b).toString()
        } else {
            val x = current.toDoubleOrNull()
            val y = delta.toDoubleOrNull()
            if (x != null && y != null) {
                val sum = x + y
                if (sum == kotlin.math.floor(sum) && !sum.isInfinite()) sum.toLong().toString() else sum.toString()
            } else {
                current + delta
            }
        }
        scope[name] = result
        return result
    }

    private fun roll(spec: String): Int? {
        val m = ROLL.matchEntire(spec.lowercase(Locale.ROOT)) ?: return null
        val count = m.groupValues[1].toIntOrNull() ?: 1
        val sides = m.groupValues[2].toIntOrNull() ?: return null
        if (count <= 0 || sides <= 0 || count > 1000) return null
        var total = 0
        repeat(count) { total += Random.nextInt(1, sides + 1) }
        return total + (m.groupValues[3].toIntOrNull() ?: 0)
    }

    companion object {
        private const val MAX_PASSES = 8
        private const val TRIM_MARK = "\u0000trim\u0000"
        private val MACRO = Regex("\\{\\{((?:(?!\\{\\{)[\\s\\S])*?)\\}\\}")
        private val TRIM = Regex("\\s*\u0000trim\u0000\\s*")
        private val ROLL = Regex("(?:(\\d*)d)?(\\d+)([+-]\\d+)?")
    }
}

/**
 * The macro engine under the name TemplateTransform uses (process / resolveMacro). The prompt
 * builder creates this one, so a cast to either name works.
 */
class TemplateProcessor : MacroExpander()
