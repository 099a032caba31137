/*
 * Forwards each host change event to handleEvent until the flow ends or is cancelled.
 */
package app.debug

internal suspend fun ExtensionViewModel.stopExtensions() {
    extensionHost.changes.collect { handleEvent(it) }
}
