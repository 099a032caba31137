/*
 * Saves tavern helper settings to the file named by fileName under the mutex its loader also
 * takes; the encoded settings pass through transform, and fileStore writes them as UTF-8 JSON.
 */
package app.ralbelix.core.extension

import app.script.ExtensionStore
import java.nio.file.Files
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

/**
 * 酒馆助手设置保存器。
 */
class TavernHelperSettingsSaver(
    private val context: ExtensionStore,
    private val settings: TavernHelperSettings,
) {
    suspend operator fun invoke(): Unit = context.mutex.withLock {
        // prepare runs under the lock and before the path is resolved, as it does in the loader.
        prepare(context)
        val json = context.json
        val file = resolvePath(context, context.fileName)
        Files.createDirectories(file.parent)
        val elem = json.encodeToJsonElement(tavernHelperSettingsSerializer, settings)
        // Combine the encoded settings with what the store keeps for this file before writing
        val withExt = transform(context, file, elem)
        context.fileStore.write(file, json.encodeToString(JsonObject.serializer(), withExt).toByteArray(Charsets.UTF_8))
    }
}
