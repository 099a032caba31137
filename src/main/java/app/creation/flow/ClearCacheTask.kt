/*
 * Clears a cached source: deletes its file under the storage lock, deletes directory files the
 * SourceFileFilter matches, then writes an empty source under the name.
 */
package app.creation.flow

internal class ClearCacheTask(
    private val cache: CharacterStorage,
    private val name: String
) {
    suspend fun run(): Any? {
        synchronized(cache.lock) {
            cache.fileFor(name).delete()
        }

        val matches = cache.directory.listFiles(SourceFileFilter(cache, name))
        if (matches != null) {
            for (file in matches) {
                file.delete()
            }
        }

        return cache.writeSource(name, "")
    }
}
