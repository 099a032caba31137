/*
 * Reads one extension's settings file as a JSON object while holding the store's mutex. It returns
 * an empty object when the file is absent, and it wraps any read or parse failure in an
 * IOException that names the path, including a top level that is not an object.
 */
package app.script

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.nio.file.Files

class ExtensionSettingsLoader(
    private val defaultStore: ExtensionStore,
    private val name: String?,
) {
    suspend fun load(): JsonObject = defaultStore.mutex.withLock {
        defaultStore.ensureRoot()
        var pathFor = defaultStore.pathFor(name)
        if (!Files.exists(pathFor)) {
            return@withLock JsonObject(linkedMapOf())
        }
        try {
            defaultStore.json.parseToJsonElement(String(Files.readAllBytes(pathFor), Charsets.UTF_8)) as JsonObject
        } catch (e: Throwable) {
            throw IOException("无法解析扩展设置：" + pathFor, e)
        }
    }
}
