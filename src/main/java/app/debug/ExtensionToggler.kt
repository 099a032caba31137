/*
 * Switches an extension between loaded and unloaded. Unloading drops it from the host, stores the
 * disabled flag and updates its UI entry. Loading needs a known manifest and a supported minimum
 * version. It then grants permissions, loads the extension with any recorded error, and stores the
 * enabled flag. Failures other than cancellation are reported and shown as a UI error.
 */
package app.debug

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun ExtensionViewModel.toggleExtension(extension: ExtensionInfo, extensionId: String) {
    runCatching {
        if (extension.loaded) {
            extensionHost.unload(extensionId)
            setExtensionEnabled(extensionId, false)
            updateExtension(extensionId) { it.copy(loaded = false) }
            // runCatching is inline, so this return leaves the whole function and skips the
            // loading path.
            return
        }

        val manifest = extensionStatuses[extensionId]
        // A missing load error is passed to load as an empty string.
        val pendingError = loadErrors[extensionId] ?: ""
        if (manifest == null) {
            uiState.update { it.copy(error = localizedString("extvm_manifest_not_found", extensionId)) }
            return
        }

        // Only the manifest permissions that also appear in defaultPermissions are pre-approved.
        val permissionsToApprove = manifest.permissions.filter(defaultPermissions::contains)
        val minVersion = manifest.minVersion
        // A blank minVersion skips the version check entirely.
        if (minVersion.isNotBlank() && !isVersionSupported(minVersion)) {
            uiState.update { it.copy(error = localizedString("extvm_client_version_too_low", extensionId, minVersion)) }
            return
        }
        permissionManager.addPermissions(extensionId, permissionsToApprove)
        extensionHost.load(manifest, pendingError)
        setExtensionEnabled(extensionId, true)
        updateExtension(extensionId) { it.copy(loaded = true) }
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        reportExtensionError(
            extensionId = extensionId,
            message = localizedString("extvm_toggle_failed", throwable.message ?: throwable::class.simpleName),
        )
        uiState.update { it.copy(error = localizedString("extvm_toggle_failed", throwable.message)) }
    }
}
