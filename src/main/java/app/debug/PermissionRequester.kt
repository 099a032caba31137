/*
 * Answers a pending extension permission request, granting the permission first when allowed. If
 * anything throws, the request is resolved as denied and the error is reported for that extension.
 */
package app.debug

internal suspend fun ExtensionViewModel.respondToPermission(
    request: PendingExtensionPermission,
    allowed: Boolean,
) {
    runCatching {
        if (allowed) {
            permissionManager.grantPermission(request.extensionId, request.permission)
        }
        extensionHost.resolvePermission(request.requestId, allowed)
    }.onFailure { throwable ->
        extensionHost.resolvePermission(request.requestId, false)
        reportExtensionError(
            extensionId = request.extensionId,
            message = localizedString("extvm_permission_request_failed", throwable.message ?: throwable::class.simpleName),
        )
    }
}
