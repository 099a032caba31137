package app.bootstrap

import app.instruct.ExtensionStorage
import app.script.ExtensionStore
import app.script.GlobalVariableStore
import app.script.PermissionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The two start-up tasks TaskRunner (kind 17) launches on the app scope once every store exists.
// Neither is awaited: the stores also load lazily on first use, so these only warm them early.

/**
 * Loads the persisted global variables (ExtensionStore "_tavern_helper_global_variables") and the
 * extension permission grants (permissions.json). A failure is kept by the stores themselves: the
 * variables retry on next access, the permissions load returns its failure.
 */
class InitVariablesTask(
    private val globals: GlobalVariableStore,
    private val permissions: PermissionStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            runCatching { globals.loadVariables() }
            permissions.load()
        }
    }
}

/**
 * Reads the saved EJS-template settings from the extension store and puts them into the prompt
 * builder's settings (ExtensionStorage.settingsData), so prompts built before the extensions
 * screen opens already follow them. Unreadable settings leave the defaults in place.
 */
class InitExtensionsTask(
    private val store: ExtensionStore,
    private val storage: ExtensionStorage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            store.ensureRoot()
            runCatching { store.loadSettings() }.onSuccess { storage.settingsData.ejsTemplateSettings = it }
        }
    }
}
