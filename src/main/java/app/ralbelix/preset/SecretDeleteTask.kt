/*
 * Deletes the persona keyed by providerId through the storage facade, then reloads the persona
 * list into state. Busy is raised first and cleared on both paths, and any exception from either
 * call keeps the old personas and sets a localized error.
 */
package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import app.charactercard.StorageFacade
import kotlinx.coroutines.flow.update

/**
 * Drop a persona's row through the storage facade. The awaited
 * delete is followed by a [StorageFacade.loadPersonas] refresh.
 */
internal suspend fun PresetBrowserViewModel.secretDeleteTask(
    storageFacade: StorageFacade,
    providerId: String
) {
    state.update {
        it.copy(busy = true, errorMessage = null)
    }
    try {
        storageFacade.deletePersona(providerId)
        // Runs only after the delete returns, so the refreshed list reflects the deletion.
        val refreshed = storageFacade.loadPersonas()
        state.update {
            it.copy(
                personas = refreshed,
                busy = false,
                statusMessage =
                    getLocalizedString("persctl_deleted")
            )
        }
    } catch (e: Exception) {
        state.update {
            it.copy(
                busy = false,
                errorMessage =
                    getLocalizedString("persctl_delete_failed", e.message)
            )
        }
    }
}
