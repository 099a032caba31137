/*
 * Reports a slash command that has no implementation by emitting a warn-level extension_log event
 * on the host's event stream. The class wraps that call as a suspend function of a CoroutineScope
 * so it can be launched directly as a coroutine body.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun logMissingCommand(extension: ExtensionHost, commandName: String) {
    extension.events.emit(
        ExtensionEvent(
            "extension_log",
            payload = buildJsonObject {
                put("level", "warn")
                // Tells the script author that the command returns an empty result and the script
                // keeps running.
                put("message", "/$commandName 在 ralbelix 中没有实际实现：命令返回空结果，脚本会继续执行。")
            },
        ),
    )
}

/** `new LogMissingCommandCoroutine(host, name, null)` launched on the host's scope (DispatchFunction case 1). */
class LogMissingCommandCoroutine(
    private val extension: ExtensionHost,
    private val commandName: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Suspends until emit returns.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = logMissingCommand(extension, commandName)
}
