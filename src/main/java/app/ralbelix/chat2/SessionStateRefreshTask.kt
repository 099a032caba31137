/*
 * Collects the view model's worldBookCache with a PresetRereader, suspending until collection
 * ends.
 */
package app.ralbelix.chat2

internal class SessionStateRefreshTask(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.dataStore.worldBookCache.collect(PresetRereader(viewModel, 4))
    }
}
