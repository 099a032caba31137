package app.regex

import app.ralbelix.core.model.CharacterCard
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * Reads and edits the regex scripts of a character (the `regex_scripts` array of the card's
 * `data.extensions`, or of its top-level `extensions`, as also written to the character assets'
 * regex_scripts.json). A script's id is its "id", else "regex-<position>" (as RegexScript.fromJson).
 */
object RegexScripts {
    /** The text of [key] in [script], or null when absent, null or not a primitive. */
    @JvmStatic
    fun stringValue(key: String, script: JsonObject): String? =
        (script[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    /** The flag [key] in [script], or null when absent or not a boolean. */
    @JvmStatic
    fun booleanValue(key: String, script: JsonObject): Boolean? = (script[key] as? JsonPrimitive)?.booleanOrNull

    /** The script's id: its "id" when set, else "regex-<index>" by its position in the array. */
    @JvmStatic
    fun scriptId(script: JsonObject, index: Int): String =
        stringValue("id", script)?.takeIf { it.isNotBlank() } ?: "regex-$index"

    /**
     * The card with the script [scriptId] switched on ([enabled]) or off: its "disabled" flag is set
     * to !enabled, everything else is kept. Throws NoSuchElementException when the card has no
     * such script.
     */
    @JvmStatic
    fun toggle(card: CharacterCard, scriptId: String, enabled: Boolean): CharacterCard {
        val raw = card.raw
        val data = raw["data"] as? JsonObject
        val inData = (data?.get("extensions") as? JsonObject)?.get("regex_scripts") is JsonArray
        val extensions = (if (inData) data!!["extensions"] else raw["extensions"]) as? JsonObject
        val scripts = extensions?.get("regex_scripts") as? JsonArray
            ?: throw NoSuchElementException("The character has no regex scripts")
        var found = false
        val edited = JsonArray(scripts.mapIndexed { index, element ->
            if (element is JsonObject && scriptId(element, index) == scriptId) {
                found = true
                JsonObject(element + ("disabled" to JsonPrimitive(!enabled)))
            } else {
                element
            }
        })
        if (!found) throw NoSuchElementException("No regex script $scriptId")
        val newExtensions = JsonObject(extensions + ("regex_scripts" to edited))
        val newRaw: JsonObject = if (inData) {
            JsonObject(raw + ("data" to JsonObject(data!! + ("extensions" to newExtensions))))
        } else {
            JsonObject(raw + ("extensions" to (newExtensions as JsonElement)))
        }
        return CharacterCard(
            card.id, card.name, card.description, card.personality, card.scenario, card.firstMessage,
            card.alternateGreetings, card.exampleMessages, card.creatorNotes, card.systemPrompt,
            card.postHistoryInstructions, card.creator, card.characterVersion, card.avatarRelativePath,
            card.tags, card.characterBook, newRaw,
        )
    }
}
