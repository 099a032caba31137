/*
 * Suspends until the global variable store has run loadVariables.
 */
package app.script

suspend fun ExtensionStartContinuation(
    key: GlobalVariableStore,
) {
    key.loadVariables()
}
