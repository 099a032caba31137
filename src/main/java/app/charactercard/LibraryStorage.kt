package app.charactercard

/** The start-up contract of the storage: the view models wait for it before the first read. */
interface LibraryStorage {
    /** Runs the start-up work (folders, journal replay and sweep, seeds) once; later calls return at once. */
    suspend fun ensureInitialized()

    /** Waits until the start-up work has run (running it if nobody has yet). */
    suspend fun awaitStartup()
}
