package app.ralbelix.chat2

internal class StartupDelegate(private val service: ChatSessionCleanup) {
    /**
     * Suspends until the service (the cleanup's body) returns.
     */
    suspend operator fun invoke() {
        service()
    }
}
