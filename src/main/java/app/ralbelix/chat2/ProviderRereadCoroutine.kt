/*
 * Collects the persona cache, re-reading persona state for each emitted value.
 */
package app.ralbelix.chat2

internal class ProviderRereadCoroutine(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        viewModel.dataStore.personaCache.collect(PresetRereader(viewModel, 1))
    }
}
