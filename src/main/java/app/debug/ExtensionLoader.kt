/*
 * Fills the UI state with the extension list. It marks loading, reloads the workspace and
 * character assets, fetches the disabled regex ids and scans manifests. It then merges everything
 * into the state in a single update. On any exception, the list falls back to the built-in
 * extensions alone, with a localized error.
 */
package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ExtensionViewModel.loadExtensions() {
    // Clears any earlier error, so a successful load ends with none.
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        val characterAssets = withContext(Dispatchers.IO) { reloadExtensions() }
        val disabledRegexScripts = withContext(Dispatchers.IO) { warmCaches() }
        // The runtime is read before switching threads and handed to the scan.
        val scanRuntime = uiState.value.runtime
        val scannedExtensions = withContext(Dispatchers.IO) { scanManifests(scanRuntime) }
        // An extension counts as loaded if the current runtime lists its id or the host reports a
        // status for it.
        uiState.update { current ->
            val runtime = current.runtime
            current.copy(
                extensions = builtinExtensions() + scannedExtensions.map { extension ->
                    extension.copy(loaded = runtime.loadedExtensionIds.contains(extension.id) || extensionHost.statusOf(extension.id) != null)
                },
                characterAssets = characterAssets,
                disabledRegexScripts = disabledRegexScripts,
                isLoading = false,
            )
        }
    } catch (e: Exception) {
        // The character assets and regex data are left untouched here, so they keep their earlier
        // values.
        uiState.update {
            it.copy(
                extensions = builtinExtensions(),
                isLoading = false,
                error = localizedString("extvm_load_failed", e.message),
            )
        }
    }
}
