/*
 * Writes the PermissionStore's grants to permissions.json in the given directory and returns that
 * file's path. The whole encode and write runs while holding the store's mutex, so it never
 * interleaves with other code holding that mutex.
 */
package app.script

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun PermissionStore.save(directory: Path): Path = mutex.withLock {
    // Creates any missing parent directories; succeeds when they already exist.
    Files.createDirectories(directory)
    val path = directory.resolve("permissions.json")
    val text = json.encodeToString(
        JsonObject.serializer(),
        buildJsonObject {
            // Each owner lists every Capability, true when granted, so entries absent from
            // values are written as false.
            permissionsByExtension.forEach { (owner, values) ->
                put(owner, buildJsonObject { Capability.entries.forEach { put(it.name, values.contains(it)) } })
            }
        }
    )
    // CREATE with TRUNCATE_EXISTING replaces the whole file, so owners no longer in the map
    // disappear from it.
    Files.write(
        path,
        text.toByteArray(Charsets.UTF_8),
        StandardOpenOption.CREATE,
        StandardOpenOption.TRUNCATE_EXISTING,
        StandardOpenOption.WRITE,
    )
}
