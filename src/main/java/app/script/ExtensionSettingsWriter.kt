/*
 * Writes an extension's settings as pretty JSON under the store's mutex, creating parent
 * directories first; sharing that mutex with ExtensionSettingsLoader keeps reads and writes
 * through one store from interleaving.
 */
package app.script

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import java.nio.file.Files

class ExtensionSettingsWriter(
    private val defaultStore: ExtensionStore,
    private val name: String?,
    private val settings: JsonObject,
) {
    suspend fun save(): Unit = defaultStore.mutex.withLock {
        defaultStore.ensureRoot()
        var pathFor = defaultStore.pathFor(name)
        Files.createDirectories(pathFor.parent)
        defaultStore.fileStore.write(
            pathFor,
            defaultStore.json.encodeToString(JsonObject.serializer(), settings).toByteArray(Charsets.UTF_8),
        )
    }
}
