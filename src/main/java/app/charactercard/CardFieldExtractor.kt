package app.charactercard

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.WorldBook
import common.parseWorldBookEntries
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.zip.ZipInputStream

/**
 * Reads a character card from the bytes of a card file: a chara_card_v2/v3 or v1 JSON, a PNG with
 * a tEXt/iTXt "ccv3" or "chara" chunk (base64 JSON), a WebP with the card in its XMP or EXIF chunk,
 * a CHARX zip (card.json) or a BYAF zip (manifest.json + character.json). A file that holds no card
 * is refused with IllegalArgumentException.
 *
 * The card id is the file's name without extension (sanitized); a file with no usable name gives
 * "imported_character", which the import jobs replace with char_<uuid>. The whole card JSON stays
 * in [CharacterCard.raw], so CharacterCardJson can write unknown keys back.
 */
class CardFieldExtractor(private val json: Json = JsonFormats.json) {

    /** The card in the named file (the name picks the format; the bytes decide when it does not). */
    fun parse(displayName: String, bytes: ByteArray): CharacterCard {
        val root = readCardJson(displayName, bytes)
            ?: throw IllegalArgumentException("No character card found in $displayName")
        return cardFromJson(root, idFromFileName(displayName))
    }

    /** The same as [parse] (MainActivity and the creation flow call it by this name). */
    fun extract(fileName: String, bytes: ByteArray): CharacterCard = parse(fileName, bytes)

    /** The card JSON object inside the file, or null when the file holds none. */
    fun readCardJson(fileName: String, bytes: ByteArray): JsonObject? {
        // The name's extension decides first; when that reads no card (a PNG saved as .json),
        // the bytes decide.
        val byName = FileFormatDetector.detectFormat(fileName, bytes)
        val byContent = FileFormatDetector.detectFormat("", bytes)
        return readAs(byName, bytes) ?: if (byContent != byName) readAs(byContent, bytes) else null
    }

    private fun readAs(format: String?, bytes: ByteArray): JsonObject? {
        return when (format) {
            "json" -> parseObject(String(bytes, Charsets.UTF_8).removePrefix("\uFEFF"))
            "png" -> if (FileFormatDetector.isPng(bytes)) PngCardWriter.readCard(bytes)?.let(::parseObject) else null
            "webp" -> if (FileFormatDetector.isWebp(bytes)) WebpCardWriter.readCard(bytes)?.let(::parseObject) else null
            "charx", "byaf", "zip" -> if (FileFormatDetector.isZip(bytes)) readZipCard(bytes) else null
            else -> null
        }?.takeIf { isCard(it) }
    }

    private fun parseObject(text: String): JsonObject? =
        runCatching { json.parseToJsonElement(text.trim()) as? JsonObject }.getOrNull()

    // A v2/v3 card has a data object with a name; a v1 card has the name at top level.
    private fun isCard(root: JsonObject): Boolean {
        val data = root["data"] as? JsonObject
        return stringOrNull(data?.get("name")) != null || stringOrNull(root["name"]) != null ||
            stringOrNull(root["char_name"]) != null
    }

    /** CHARX: card.json at the top of the zip; BYAF: manifest.json naming the character file. */
    private fun readZipCard(bytes: ByteArray): JsonObject? {
        val entries = LinkedHashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // Only the JSON entries are kept; assets (images, audio) are not read into memory.
                if (!entry.isDirectory && entry.name.endsWith(".json", ignoreCase = true)) {
                    entries[entry.name.trimStart('/')] = zip.readBytes()
                }
            }
        }
        entries["card.json"]?.let { parseObject(String(it, Charsets.UTF_8)) }?.let { return it }
        val manifest = entries["manifest.json"]?.let { parseObject(String(it, Charsets.UTF_8)) }
        val characterPath = (manifest?.get("characters") as? JsonArray)?.firstNotNullOfOrNull { stringOrNull(it) }
        val characterBytes = characterPath?.let { entries[it.trimStart('/')] }
            ?: entries.entries.firstOrNull { it.key.endsWith("character.json", ignoreCase = true) }?.value
            ?: return null
        val character = parseObject(String(characterBytes, Charsets.UTF_8)) ?: return null
        return byafToCard(character)
    }

    /** A BYAF character object as a chara_card_v2 (CardJsonWriter fills data, tags and display_name). */
    private fun byafToCard(character: JsonObject): JsonObject {
        val tags = buildJsonArray { CardJsonWriter(this@CardFieldExtractor, character, 1).invoke(this) }
        val data = buildJsonObject {
            CardJsonWriter(this@CardFieldExtractor, character, 0).invoke(this)
            put("tags", tags)
            CardJsonWriter(this@CardFieldExtractor, character, 2).invoke(this)
        }
        return buildJsonObject {
            put("spec", JsonPrimitive("chara_card_v2"))
            put("spec_version", JsonPrimitive("2.0"))
            put("data", data)
        }
    }

    /** The model card of a card JSON: fields from its data block (v2/v3), else from the top (v1). */
    fun cardFromJson(root: JsonObject, id: String): CharacterCard {
        val data = root["data"] as? JsonObject
        fun field(vararg keys: String): String {
            for (key in keys) {
                stringOrNull(data?.get(key))?.let { return it }
            }
            for (key in keys) {
                stringOrNull(root[key])?.let { return it }
            }
            return ""
        }
        val name = field("name", "char_name").ifBlank { id }
        val greetings = ((data?.get("alternate_greetings") ?: root["alternate_greetings"]) as? JsonArray)
            ?.mapNotNull { stringOrNull(it) } ?: emptyList()
        val bookJson = (data?.get("character_book") ?: root["character_book"]) as? JsonObject
        val book = bookJson?.let {
            WorldBook(id, stringOrNull(it["name"]) ?: name, parseWorldBookEntries(it), it)
        }
        return CharacterCard(
            id,
            name,
            field("description"),
            field("personality"),
            field("scenario", "world_scenario"),
            field("first_mes", "char_greeting"),
            greetings,
            field("mes_example", "example_dialogue"),
            field("creator_notes", "creatorcomment"),
            field("system_prompt"),
            field("post_history_instructions"),
            field("creator"),
            field("character_version"),
            null,
            tags(data ?: root).ifEmpty { tags(root) },
            book,
            root,
        )
    }

    companion object {
        /** The text of a JSON string or number, null for anything else. */
        @JvmStatic
        fun stringOrNull(element: JsonElement?): String? {
            val primitive = element as? JsonPrimitive ?: return null
            if (primitive is kotlinx.serialization.json.JsonNull) return null
            return primitive.contentOrNull
        }

        /** Line endings unified to \n and outer blank space trimmed. */
        @JvmStatic
        fun normalizeText(text: String): String = text.replace("\r\n", "\n").replace('\r', '\n').trim()

        /** The non-blank tags of a card object: an array of strings, or one comma-separated string. */
        @JvmStatic
        fun tags(obj: JsonObject): List<String> = when (val value = obj["tags"]) {
            is JsonArray -> value.mapNotNull { stringOrNull(it)?.trim() }.filter { it.isNotEmpty() }.distinct()
            is JsonPrimitive -> stringOrNull(value)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.distinct()
                ?: emptyList()
            else -> emptyList()
        }

        /** The card id a file name gives: its name without extension, sanitized. */
        @JvmStatic
        fun idFromFileName(fileName: String): String {
            val stem = fileName.substringAfterLast('/').substringBeforeLast('.').trim()
            return if (stem.isBlank()) "imported_character" else NameSanitizer.sanitizeFileName(stem)
        }

        /**
         * The names a card object goes by, distinct and non-blank: its name first (data block, else
         * top level), then its nickname and display name. SwitchLambda kind 11 lists the names after
         * the first.
         */
        @JvmStatic
        fun extractNames(card: JsonObject): List<String> {
            val data = card["data"] as? JsonObject
            return listOf("name", "char_name", "nickname", "display_name")
                .flatMap { key -> listOf(data?.get(key), card[key]) }
                .mapNotNull { stringOrNull(it)?.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
        }

        /** A card field's text as one line: normalized ([normalizeText]) with each run of blank space made one space. */
        @JvmStatic
        fun encodeField(value: String): String = normalizeText(value).replace(Regex("\\s+"), " ")

        /** Base64 of the UTF-8 card JSON, as the PNG and WebP chunks carry it. */
        @JvmStatic
        fun encodeChunk(cardJson: String): String = Base64.getEncoder().encodeToString(cardJson.toByteArray(Charsets.UTF_8))

        /** The card JSON of a chunk value: base64 (the usual form) or plain JSON text. */
        @JvmStatic
        fun decodeChunk(value: String): String? {
            val trimmed = value.trim()
            if (trimmed.startsWith("{")) return trimmed
            return runCatching { String(Base64.getMimeDecoder().decode(trimmed), Charsets.UTF_8) }.getOrNull()
                ?.takeIf { it.trimStart().startsWith("{") }
        }
    }
}
