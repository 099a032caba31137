/*
 * Reads EJS template settings from the JSON file named by templateFileName, under the store's
 * mutex, so a read cannot interleave with a save on the same store.
 */
package app.ralbelix.core.extension

import app.script.ExtensionStore
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.sync.withLock

/**
 * EJS 模板设置读取器。
 * 文件不存在时返回默认配置，读取或解析失败时抛出 [IOException]。
 */
class EjsTemplateSettingsLoader(private val context: ExtensionStore) {
    suspend operator fun invoke(): EjsTemplateSettings = context.mutex.withLock {
        prepare(context)
        val file = resolvePath(context, context.templateFileName)
        // withLock is inline, so this return exits invoke directly and the mutex is still
        // released.
        if (!Files.exists(file)) return EjsTemplateSettings.DEFAULT
        runCatching {
            val text = String(Files.readAllBytes(file), Charsets.UTF_8)
            context.json.decodeFromString(EjsTemplateSettings.serializer(), text)
        }.getOrElse {
            throw IOException("无法解析模板设置：$file", it)
        }
    }
}
