package app.ralbelix.card

import app.ralbelix.core.model.CharacterCard
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The world books a card links by name: its data.extensions.world (the one linked book) and any
 * names listed under data.extensions.worlds; blank names are left out.
 */
fun linkedWorldBookNames(card: CharacterCard): List<String> {
    val data = card.raw["data"] as? JsonObject ?: card.raw
    val extensions = data["extensions"] as? JsonObject ?: return emptyList()
    val names = ArrayList<String>()
    (extensions["world"] as? JsonPrimitive)?.contentOrNull?.let { names.add(it) }
    (extensions["worlds"] as? JsonArray)?.forEach { element -> (element as? JsonPrimitive)?.contentOrNull?.let { names.add(it) } }
    return names.filter { it.isNotBlank() }.distinct()
}
