package common

import app.ralbelix.core.model.WorldBookEntry
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The entries of a world-book JSON file in the SillyTavern layout: `entries` is an object whose
 * values are entries with uid, key, keysecondary, content, comment, disable, order, ... (the names
 * app/charactercard/WorldBookEntriesWriter writes). An `entries` array is read the same way. Values
 * that are not objects are skipped; a missing field takes the entry's declared default. Each entry
 * keeps its JSON object as raw, so fields the model does not know survive a later export.
 */
fun parseWorldBookEntries(root: JsonObject): List<WorldBookEntry> {
    val items = when (val entries = root["entries"]) {
        is JsonObject -> entries.values
        is JsonArray -> entries
        else -> emptyList()
    }
    return items.mapIndexedNotNull { index, item -> (item as? JsonObject)?.let { parseWorldBookEntry(it, index) } }
}

private fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.int(name: String): Int? = (this[name] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toDoubleOrNull()?.toInt() }
private fun JsonObject.bool(name: String): Boolean? = (this[name] as? JsonPrimitive)?.booleanOrNull
private fun JsonObject.strings(name: String): List<String>? = when (val v = this[name]) {
    is JsonArray -> v.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.filter { it.isNotBlank() }
    is JsonPrimitive -> v.contentOrNull?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
    else -> null
}

private fun parseWorldBookEntry(o: JsonObject, index: Int): WorldBookEntry = WorldBookEntry(
    o.str("uid") ?: o.str("id") ?: index.toString(),
    o.strings("key") ?: o.strings("keys") ?: emptyList(),
    o.strings("keysecondary") ?: o.strings("secondary_keys") ?: emptyList(),
    o.str("content") ?: "",
    o.bool("disable")?.not() ?: o.bool("enabled") ?: true,
    o.bool("selective") ?: true,
    o.bool("constant") ?: false,
    o.int("priority") ?: 0,
    o.int("order") ?: o.int("insertion_order") ?: 100,
    o.int("depth") ?: 4,
    o.int("position") ?: 0,
    o.int("probability") ?: 100,
    o.bool("useProbability") ?: true,
    o.int("selectiveLogic") ?: 0,
    o.int("role") ?: 0,
    o.bool("matchWholeWords") ?: false,
    o.bool("useRegex") ?: false,
    o.bool("caseSensitive") ?: false,
    o.str("comment") ?: "",
    o.bool("excludeRecursion") ?: false,
    o.bool("preventRecursion") ?: false,
    o.int("delayUntilRecursion") ?: 0,
    o.bool("ignoreBudget") ?: false,
    o.str("group") ?: "",
    o.bool("groupOverride") ?: false,
    o.int("groupWeight") ?: 100,
    o.bool("useGroupScoring") ?: false,
    o.int("scanDepth"),
    o,
)
