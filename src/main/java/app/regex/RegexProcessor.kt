package app.regex

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.GenerationPreset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import model.MessageRole

/**
 * One regex script in the card format (`regex_scripts` of a card's extensions, of a preset's
 * extensions, or the global list): find `findRegex` (`/pattern/flags` or a bare pattern), replace
 * with `replaceString` (`{{match}}`, `$N`, `$<name>`), removing each of `trimStrings` from the
 * inserted groups. `placement` lists where it runs (1 user input, 2 AI output, 3 slash command,
 * 5 world info, 6 reasoning); `markdownOnly` scripts only change the display, `promptOnly` scripts
 * only the prompt, the others change the stored text; `minDepth`/`maxDepth` limit it to messages at
 * that distance from the end (0 = the last).
 */
class RegexScript(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val findRegex: String,
    @JvmField val replaceString: String,
    @JvmField val trimStrings: List<String>,
    @JvmField val placement: Set<Int>,
    @JvmField val disabled: Boolean,
    @JvmField val markdownOnly: Boolean,
    @JvmField val promptOnly: Boolean,
    @JvmField val runOnEdit: Boolean,
    @JvmField val substituteRegex: Int,
    @JvmField val minDepth: Int?,
    @JvmField val maxDepth: Int?,
) {
    /** Whether this script takes part in [phase]. */
    fun runsIn(phase: RegexPhase): Boolean = when (phase) {
        RegexPhase.Display -> markdownOnly
        RegexPhase.Prompt -> promptOnly
        RegexPhase.Normal -> !markdownOnly && !promptOnly
    }

    companion object {
        @JvmStatic
        fun fromJson(json: JsonObject, index: Int): RegexScript? {
            val find = json.string("findRegex") ?: return null
            if (find.isEmpty()) return null
            val placement = (json["placement"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }?.toSet() ?: emptySet()
            return RegexScript(
                id = json.string("id") ?: "regex-$index",
                name = json.string("scriptName") ?: json.string("name") ?: find,
                findRegex = find,
                replaceString = json.string("replaceString") ?: "",
                trimStrings = (json["trimStrings"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList(),
                placement = placement,
                disabled = json.bool("disabled"),
                markdownOnly = json.bool("markdownOnly"),
                promptOnly = json.bool("promptOnly"),
                runOnEdit = json.bool("runOnEdit"),
                substituteRegex = (json["substituteRegex"] as? JsonPrimitive)?.let { it.intOrNull ?: if (it.booleanOrNull == true) 1 else 0 } ?: 0,
                minDepth = (json["minDepth"] as? JsonPrimitive)?.intOrNull?.takeIf { it >= 0 },
                maxDepth = (json["maxDepth"] as? JsonPrimitive)?.intOrNull?.takeIf { it >= 0 },
            )
        }

        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

        private fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
    }
}

/**
 * Runs the regex scripts of the global list, the preset and the character card over a text.
 * The prompt builder calls [apply] for world-info entries (PromptStep kind 0) and [run] for chat
 * history in the prompt phase; the chat calls [run] with the Normal phase on a new reply or an edit
 * and with the Display phase when it renders a message.
 */
object RegexProcessor {
    const val USER_INPUT = 1
    const val AI_OUTPUT = 2
    const val SLASH_COMMAND = 3
    const val WORLD_INFO = 5
    const val REASONING = 6

    private val GROUP_REF = Regex("\\$(\\d+)|\\$<([^>]+)>")

    private val MACRO = Regex("\\{\\{[^{}]*\\}\\}")

    /**
     * World-info text in the prompt: the scripts placed at WORLD_INFO that are not display-only.
     * [macroExpander] expands macros in replacements, trim strings and (when the script asks for
     * it) the pattern; without one only {{char}} and {{user}} are replaced.
     */
    @JvmStatic
    fun apply(text: String, card: CharacterCard?, userName: String, preset: GenerationPreset?, macroExpander: ((String) -> String)?): String {
        val expand = macroExpander ?: plainMacros(card, userName)
        var result = text
        for (script in scripts(card, preset, null, null)) {
            if (script.disabled || script.markdownOnly || WORLD_INFO !in script.placement) continue
            result = runScript(script, result, expand)
        }
        return result
    }

    /** Runs the scripts of [context]'s phase at the placement of its role (user input or AI output). */
    @JvmStatic
    fun run(text: String, context: RegexExecutionContext): String =
        run(text, context, if (context.role == MessageRole.User) USER_INPUT else AI_OUTPUT)

    @JvmStatic
    fun run(text: String, context: RegexExecutionContext, placement: Int): String {
        val transform = context.macroExpander
        val expand: (String) -> String =
            if (transform != null) { s -> (transform.invoke(s) as? String) ?: s } else plainMacros(context.character, context.userName)
        var result = text
        for (script in scripts(context.character, context.preset, context.globalScripts, null)) {
            if (script.disabled || placement !in script.placement || !script.runsIn(context.phase)) continue
            if (context.phase == RegexPhase.Normal && context.isEdit && !script.runOnEdit) continue
            if (context.depth >= 0) {
                if (script.minDepth != null && context.depth < script.minDepth) continue
                if (script.maxDepth != null && context.depth > script.maxDepth) continue
            }
            result = runScript(script, result, expand)
        }
        return result
    }

    /** The scripts in running order: global, then the preset's, then the card's; ids in [disabledIds] are left out. */
    @JvmStatic
    fun scripts(card: CharacterCard?, preset: GenerationPreset?, global: JsonArray?, disabledIds: Set<String>?): List<RegexScript> {
        val out = ArrayList<RegexScript>()
        fun addAll(array: JsonElement?) {
            val list = array as? JsonArray ?: return
            list.forEachIndexed { i, e -> (e as? JsonObject)?.let { RegexScript.fromJson(it, out.size + i) }?.let { out.add(it) } }
        }
        addAll(global)
        if (preset != null) addAll(preset.extensions["regex_scripts"])
        if (card != null) {
            val raw = card.raw
            val data = raw["data"] as? JsonObject
            val extensions = (data?.get("extensions") ?: raw["extensions"]) as? JsonObject
            addAll(extensions?.get("regex_scripts"))
        }
        return if (disabledIds.isNullOrEmpty()) out else out.filter { it.id !in disabledIds }
    }

    /** One script over [text]: every match (or the first, without the g flag) is replaced. */
    @JvmStatic
    fun runScript(script: RegexScript, text: String, expand: (String) -> String): String {
        val pattern = when (script.substituteRegex) {
            1 -> expand(script.findRegex)
            2 -> MACRO.replace(script.findRegex) { Regex.escape(expand(it.value)) }
            else -> script.findRegex
        }
        val source = parse(pattern)
        val options = HashSet<RegexOption>()
        if ('i' in source.flags) options.add(RegexOption.IGNORE_CASE)
        if ('m' in source.flags) options.add(RegexOption.MULTILINE)
        if ('s' in source.flags) options.add(RegexOption.DOT_MATCHES_ALL)
        val regex = try {
            Regex(source.pattern, options)
        } catch (e: Exception) {
            return text
        }
        val global = 'g' in source.flags
        val trims = script.trimStrings.map(expand).filter { it.isNotEmpty() }
        val template = script.replaceString.replace("{{match}}", "$0", ignoreCase = true)
        val replace: (MatchResult) -> CharSequence = { match ->
            expand(GROUP_REF.replace(template) { ref -> groupValue(match, ref, trims) })
        }
        return if (global) {
            regex.replace(text, replace)
        } else {
            val first = regex.find(text) ?: return text
            text.substring(0, first.range.first) + replace(first) + text.substring(first.range.last + 1)
        }
    }

    private fun groupValue(match: MatchResult, ref: MatchResult, trims: List<String>): String {
        val number = ref.groups[1]?.value
        var value = if (number != null) {
            val index = number.toIntOrNull() ?: -1
            if (index >= 0 && index < match.groups.size) match.groups[index]?.value ?: "" else ""
        } else {
            val name = ref.groups[2]?.value ?: ""
            try {
                (match.groups as? MatchNamedGroupCollection)?.get(name)?.value ?: ""
            } catch (e: IllegalArgumentException) {
                ""
            }
        }
        for (trim in trims) value = value.replace(trim, "")
        return value
    }

    /** `/pattern/flags` (i, m, s and g count); a bare pattern has no flags: case-sensitive, replaced once. */
    @JvmStatic
    fun parse(source: String): JavascriptRegexSource {
        if (source.length >= 2 && source.startsWith("/")) {
            val end = source.lastIndexOf('/')
            if (end > 0) return JavascriptRegexSource(source.substring(1, end), source.substring(end + 1))
        }
        return JavascriptRegexSource(source, "")
    }

    private fun plainMacros(card: CharacterCard?, userName: String): (String) -> String = { s ->
        s.replace("{{char}}", card?.name ?: "", ignoreCase = true).replace("{{user}}", userName, ignoreCase = true)
    }
}
