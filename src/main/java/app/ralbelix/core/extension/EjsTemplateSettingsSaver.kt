/*
 * Saves EJS template settings to the file named by templateFileName under the mutex the loader
 * also takes; the settings become a JSON element, pass through transform, and fileStore writes
 * them as UTF-8 JSON.
 */
package app.ralbelix.core.extension

import app.script.ExtensionStore
import java.nio.file.Files
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

/**
 * EJS 模板设置保存器。
 */
class EjsTemplateSettingsSaver(
    private val context: ExtensionStore,
    private val settings: EjsTemplateSettings,
) {
    suspend operator fun invoke(): Unit = context.mutex.withLock {
        prepare(context)
        val json = context.json
        val file = resolvePath(context, context.templateFileName)
        // The parent directory is created first, so a first save into a missing directory has
        // somewhere to go.
        Files.createDirectories(file.parent)
        val elem = json.encodeToJsonElement(EjsTemplateSettings.serializer(), settings)
        // Combine the encoded settings with what the store keeps for this file before writing
        val withExt = transform(context, file, elem)
        context.fileStore.write(file, json.encodeToString(JsonObject.serializer(), withExt).toByteArray(Charsets.UTF_8))
    }
}
