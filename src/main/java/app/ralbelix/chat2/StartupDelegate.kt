package app.ralbelix.chat2

internal class StartupDelegate(private val service: ChatSessionCleanup) {
    /**
     * Suspends until service.start() returns.
     */
    suspend operator fun invoke() {
        service.start()
    }
}
