/*
 * Returns whatever the host loader produces for the context's id and the given capability,
 * untyped.
 */
package app.script

import app.ralbelix.core.extension.ExtensionHost

suspend fun LoadExtensionState(extension: ExtensionHost, context: ExtensionContext, capability: Capability): Any {
    return extension.loader.load(context.id, capability)
}
