/*
 * Reads tavern helper settings from the JSON file named by the store's fileName, not
 * templateFileName, under the mutex its saver also takes, and decodes them with
 * tavernHelperSettingsSerializer.
 */
package app.ralbelix.core.extension

import app.script.ExtensionStore
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.sync.withLock

/**
 * 酒馆助手设置读取器。
 * 文件不存在时返回默认配置；文件存在但无法读取或解析时不吞失败，抛出 [IOException]。
 */
class TavernHelperSettingsLoader(private val context: ExtensionStore) {

    suspend operator fun invoke(): TavernHelperSettings = context.mutex.withLock {
        prepare(context)
        val file = resolvePath(context, context.fileName)
        if (!Files.exists(file)) return TavernHelperSettings.DEFAULT
        // Any read or decode failure is wrapped with the file path and kept as the cause.
        runCatching {
            val text = String(Files.readAllBytes(file), Charsets.UTF_8)
            context.json.decodeFromString(tavernHelperSettingsSerializer, text)
        }.getOrElse { cause -> throw IOException("无法解析酒馆助手设置：$file", cause) }
    }
}
