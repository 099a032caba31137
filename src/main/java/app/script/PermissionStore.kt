/*
 * Keeps each extension's granted capabilities in memory and mirrors them to permissions.json under
 * rootDir. Each grant, add or revoke changes the map under the mutex and then rewrites the whole
 * file. load reads the file back on the IO dispatcher and reports errors as a Result. With a null
 * rootDir nothing is read or written, so grants live only in memory.
 */
package app.script

import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PermissionStore(@JvmField val rootDir: Path?) {
    val json = Json { prettyPrint = true }
    val mutex = Mutex()
    /**
     * Insertion-ordered, so the saved file lists extensions in the order their ids entered the
     * map.
     */
    val permissionsByExtension = LinkedHashMap<String, MutableSet<Capability>>()

    companion object {
        /** The file's grants merged into [store] (CloseRepositoryCoroutine's load step). */
        @JvmStatic
        fun loadPermissions(store: PermissionStore) = store.loadPermissions()
    }

    // Entries that are not objects, flags that are not true and unknown capability names are skipped.
    private fun loadPermissions() {
        var it = rootDir?.resolve("permissions.json") ?: return
        if (!Files.exists(it)) {
            return
        }
        // A top-level value that is not an object throws here; through load that becomes a failed
        // Result.
        var resolved = json.parseToJsonElement(String(Files.readAllBytes(it), Charsets.UTF_8))
            .jsonObject
        var it_1 = resolved.entries.iterator()
        while (it_1.hasNext()) {
            var it_2 = it_1.next()
            var key = it_2.key
            var value = it_2.value
            var resolved_1 = runCatching { value.jsonObject }.getOrNull() ?: continue
            var list = mutableSetOf<Capability>()
            var it_3 = resolved_1.entries.iterator()
            while (it_3.hasNext()) {
                var it_4 = it_3.next()
                var key_1 = it_4.key
                var value_1 = it_4.value
                if (runCatching { value_1.jsonPrimitive.boolean }.getOrNull() != true) {
                    continue
                }
                runCatching { Capability.valueOf(key_1) }.onSuccess { list.add(it) }
            }
            // Only non-empty sets are stored, and each replaces rather than extends the set
            // already held for that id, while ids missing from the file keep their in-memory
            // grants; e.g. {"a": {"Storage": true}} sets a to {Storage}, but {"a": {"Storage":
            // false}} leaves a unchanged.
            if (list.isNotEmpty()) {
                permissionsByExtension[key] = list
            }
        }
    }

    /**
     * IO and parse errors come back as a failed Result instead of being thrown. Java (RepositoryContinuation)
     * calls it as load.
     */
    @JvmName("load")
    suspend fun load(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { loadPermissions() }
    }

    suspend fun addPermissions(
        extensionId: String,
        capabilities: Collection<Capability>,
    ) {
        mutex.withLock {
            // An empty capabilities collection still creates an empty set for the id, which is
            // saved as {} and dropped again on the next load.
            var list = permissionsByExtension.getOrPut(extensionId) { mutableSetOf() }
            var it = capabilities.iterator()
            while (it.hasNext()) {
                list.add(it.next())
            }
        }
        // Saving runs after withLock returns because saveSettings takes the same Mutex, which is
        // not reentrant; calling it inside the block would suspend forever.
        saveSettings()
    }

    suspend fun hasPermission(
        extensionId: String,
        capability: Capability,
    ): Boolean = mutex.withLock { permissionsByExtension[extensionId]?.contains(capability) == true }

    suspend fun grantPermission(extensionId: String, capability: Capability) {
        mutex.withLock {
            permissionsByExtension.getOrPut(extensionId) { mutableSetOf() }.add(capability)
        }
        saveSettings()
    }

    suspend fun revokePermissions(extensionId: String) {
        mutex.withLock {
            permissionsByExtension.remove(extensionId)
        }
        saveSettings()
    }

    private suspend fun saveSettings() {
        var resolved = rootDir ?: return
        // The map is turned into JSON while the mutex is held, so a concurrent grant can't change
        // it mid-iteration, and the whole file is rewritten each time.
        mutex.withLock { withContext(Dispatchers.IO) {
            Files.createDirectories(resolved)
            var json_1 = json
            var linkedHashMap = linkedMapOf<String, JsonObject>()
            var it = permissionsByExtension.entries.iterator()
            while (it.hasNext()) {
                var it_1 = it.next()
                var extId = it_1.key
                var resolved_1 = it_1.value
                // Sets hold only granted capabilities, so each is written as name: true, the only
                // form the loader keeps; e.g. {Storage} becomes {"Storage": true}.
                var pair = extId to buildJsonObject {
                    var it_2 = resolved_1.iterator()
                    while (it_2.hasNext()) {
                        put(it_2.next().name, true)
                    }
                }
                linkedHashMap[pair.first] = pair.second
            }
            var bytes = json_1.encodeToString(JsonObject.serializer(), JsonObject(linkedHashMap))
                .toByteArray(Charsets.UTF_8)
            Files.write(resolved.resolve("permissions.json"), bytes)
        } }
    }
}
