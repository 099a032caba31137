/*
 * Marks the extension disabled in the given context through setEnabled with false.
 */
package app.script

suspend fun DisableExtensionState(context: ExtensionContext, extensionId: String) {
    setEnabled(context, extensionId, false)
}
