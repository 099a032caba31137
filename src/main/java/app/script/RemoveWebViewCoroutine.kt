/*
 * Tears down everything the host holds for one extension instance and removes the WebView last. It
 * returns Unit only when a WebView was registered for that id, otherwise null, so callers can tell
 * whether a view existed.
 */
package app.script

import app.ralbelix.core.extension.ExtensionHost

internal suspend fun ExtensionHost.removeExtensionInstance(
    instanceId: String,
): Unit? {
    pendingReturnTarget.remove(instanceId)
    pendingImagePickerTarget.remove(instanceId)
    declinedBuiltInExtensions.remove(instanceId)
    // Matches keys where the id is the last or a middle "::" segment; for id "42" these are
    // "a::42" and "a::42::b".
    virtualClientRunners.entries.removeIf { it.key.endsWith("::$instanceId") || it.key.contains("::$instanceId::") }
    // Drops every inactive runner, whichever instance it belongs to.
    extensionApiRunners.entries.removeIf { !it.value.isActive }

    patchApiStore.remove(instanceId)
    patchJsonPool.pools.remove(instanceId)
    instanceState.clear(instanceId)
    // WebView 实例最后清理
    val webView = webViews.remove(instanceId)
    if (webView != null) {
        destroyWebView(webView)
        return Unit
    }
    return null
}
