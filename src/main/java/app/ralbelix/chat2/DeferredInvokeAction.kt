package app.ralbelix.chat2

/**
 * Suspends on [store], then runs [onDone].
 */
internal class DeferredInvokeAction(
    private val store: K.M0_2,
    private val onDone: () -> Unit
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        this.store.b()
        // Runs only after b() returns; if b() throws, it is skipped.
        this.onDone()
    }
}
