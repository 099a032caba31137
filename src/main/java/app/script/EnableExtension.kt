/*
 * Turns the named extension on by passing true to setEnabled for the context.
 */
package app.script

suspend fun EnableExtension(context: ExtensionContext, extensionId: String) {
    setEnabled(context, extensionId, true)
}
