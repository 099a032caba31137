/*
 * Builds a world book from uploaded JSON bytes, saves it through the repository and returns it.
 * Bytes that fail to parse or are not a JSON object, and objects that lack an entries object,
 * raise a localized error naming the file.
 */
package preset

import app.ralbelix.core.model.WorldBook
import app.ralbelix.creation.getLocalizedString
import common.parseWorldBookEntries
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import storage.Repository
import java.util.UUID

class WorldBookImportJob(private val fileName: String, private val repo: Repository, private val jsonBytes: ByteArray) {
    suspend operator fun invoke(): WorldBook {
        val root = runCatching { repo.json.parseToJsonElement(jsonBytes.decodeToString()) as? JsonObject }
            .getOrNull() ?: error(getLocalizedString("wbrepo_error_invalid_json", fileName))
        if (root["entries"] !is JsonObject) error(getLocalizedString("wbrepo_error_missing_entries", fileName))
        // The name falls back in order: a non-blank name field in the data, then the file name
        // without its last extension ("lore.json" gives "lore", a name with no dot stays whole,
        // ".json" gives blank), then a fixed default.
        val name = fileName.substringBeforeLast('.', fileName).takeIf { it.isNotBlank() }
            ?: "\u5bfc\u5165\u7684\u4e16\u754c\u4e66"
        val dataName = (root["name"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        val book = WorldBook(
            "wb_" + UUID.randomUUID().toString(),
            dataName ?: name,
            parseWorldBookEntries(root),
            root,
        )
        repo.saveWorldBook(book)
        return book
    }
}
