/*
 * Deletes a preset's JSON file from one backend's directory, or from every directory when no key
 * is given. For each file actually deleted, it evicts that type from the store, then either
 * reselects a preset or notifies listeners.
 */
package preset

import app.charactercard.resolveFile
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheFileRemover {

    suspend fun removeCacheFiles(key: String?, cacheStore: PresetService, prefix: String): Boolean {
        var removed = false
        val baseName = prefix
        // A null or blank key sweeps all entries, so the same name can be removed under several
        // backend types in one call.
        val entries = if (key.isNullOrBlank()) {
            cacheStore.allEntries()
        } else {
            val type = PresetService.backendTypeOf(key)
            listOf(type to cacheStore.pathFor(type))
        }
        for ((type, cacheDir) in entries) {
            if (Files.deleteIfExists(cacheDir.resolveFile(baseName, ".json"))) {
                removed = true
                cacheStore.evict(type)
                if (cacheStore.loadActiveName(type) == baseName) {
                    // The removed preset was the active one, so switch back to "default"; when there
                    // is no such preset, the stale selection is dropped instead.
                    withContext(Dispatchers.IO) {
                        if (Files.exists(cacheDir.resolveFile("default", ".json"))) cacheStore.markPresetInUse(type, "default")
                        else { cacheStore.cleanupPresets(); cacheStore.notifier.notifyChanged(type) }
                    }
                } else {
                    cacheStore.notifier.notifyChanged(type)
                }
            }
        }
        // True when at least one file was deleted; when no directory held the file, nothing is
        // evicted or notified and the result is false.
        return removed
    }
}
