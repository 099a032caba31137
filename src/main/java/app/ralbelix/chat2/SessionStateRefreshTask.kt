package app.ralbelix.chat2

internal class SessionStateRefreshTask(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        // Suspends for as long as the cache flow keeps emitting.
        viewModel.dataStore.cache.flow.collect(PresetRereader(viewModel, 4))
    }
}
