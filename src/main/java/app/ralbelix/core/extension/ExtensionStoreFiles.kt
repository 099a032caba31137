package app.ralbelix.core.extension

import app.script.ExtensionStore
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The file steps the settings loaders and savers share (called with the store's mutex held).

/** Makes sure the store's folders exist before a read or write. */
internal fun prepare(store: ExtensionStore) = store.ensureRoot()

/** The settings file of the given name, in the store's settings folder. */
internal fun resolvePath(store: ExtensionStore, fileName: String): Path =
    store.root.resolve(ExtensionStore.SETTINGS_DIR).resolve(fileName)

/**
 * The object to write: the encoded settings over what the file already holds, so keys this
 * version doesn't know (written by a newer one or by hand) survive a save. An unreadable or
 * non-object file contributes nothing.
 */
internal fun transform(store: ExtensionStore, file: Path, encoded: JsonElement): JsonObject {
    val fresh = encoded as? JsonObject ?: return JsonObject(emptyMap())
    val old = if (Files.exists(file)) {
        runCatching { store.json.parseToJsonElement(String(Files.readAllBytes(file), Charsets.UTF_8)) as? JsonObject }.getOrNull()
    } else null
    return JsonObject((old ?: emptyMap()) + fresh)
}

/** TavernHelperSettings' serializer, typed for Kotlin (its Java Companion hands out a raw one). */
@Suppress("UNCHECKED_CAST")
internal val tavernHelperSettingsSerializer: kotlinx.serialization.KSerializer<TavernHelperSettings> =
    TavernHelperSettings.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<TavernHelperSettings>
