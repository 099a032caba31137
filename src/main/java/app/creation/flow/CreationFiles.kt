@file:JvmName("CreationFiles")

package app.creation.flow

import android.content.Context
import android.net.Uri
import app.charactercard.WorldBookEntriesWriter
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldBookEntry
import java.io.ByteArrayOutputStream
import java.io.InputStream
import jvmsupport.RequestCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

// The creation flow's file helpers (the Java code called them on CreationKt, which holds the strings).

/** The most a picked document may hold (12 MiB, the cover limit of the creation flow). */
const val MAX_IMPORT_BYTES: Int = 12 * 1024 * 1024

/** All bytes of [stream]; more than [MAX_IMPORT_BYTES] is refused with IllegalArgumentException. */
fun readAllBytesLimited(stream: InputStream): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(64 * 1024)
    while (true) {
        val read = stream.read(buffer)
        if (read < 0) break
        if (out.size() + read > MAX_IMPORT_BYTES) {
            throw IllegalArgumentException(getLocalizedString("crvm_error_source_too_large"))
        }
        out.write(buffer, 0, read)
    }
    return out.toByteArray()
}

/**
 * The CreateDocument result of an export (CharacterImportHandler): [store] holds the pending
 * (format, bytes) the exporter prepared; they are written to [uri] and the status is reported.
 * A cancelled pick (null uri) only drops the pending bytes.
 */
fun importAvatarFile(
    scope: CoroutineScope,
    store: N.a0_2,
    controller: CharacterCreationViewModel,
    context: Context,
    uri: Uri?,
    format: ExportFormat2,
) {
    val pending = store.value as? Pair<*, *>
    store.setValue(null)
    val data = pending?.second as? ByteArray ?: return
    if (uri == null) return
    scope.launch { CreationStatusUpdater(controller, format, context, uri, data).invoke() }
}

/**
 * A world book as a SillyTavern world-info file: its name and one "entries" member per entry
 * (WorldBookEntriesWriter mode 1, which keeps stored uids); entries without a numeric id get
 * uids above the highest in use.
 */
fun worldBookToJson(book: WorldBook): JsonObject {
    val used = book.entries.mapNotNull { entry: WorldBookEntry ->
        entry.entryId.toIntOrNull() ?: (entry.raw["uid"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()
    }
    val counter = RequestCounter(0)
    counter.value = (used.maxOrNull() ?: -1) + 1
    return buildJsonObject {
        put("name", book.name)
        builders.JsonBuilders.putJsonObject(this, "entries", WorldBookEntriesWriter(book, counter, 1))
    }
}

/** The entries of a world-info JSON object (common/WorldBookParsing). */
fun parseWorldBookEntries(root: JsonObject): List<WorldBookEntry> = common.parseWorldBookEntries(root)
