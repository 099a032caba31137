/*
 * Turns the named extension off by passing false to setEnabled for the context.
 */
package app.script

suspend fun DisableExtension(context: ExtensionContext, extensionId: String) {
    setEnabled(context, extensionId, false)
}
