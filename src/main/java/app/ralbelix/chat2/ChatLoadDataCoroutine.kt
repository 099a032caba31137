/*
 * Loads the character list and saved chat settings into the view model's UI state. It sets
 * isLoading to true first and clears it on success, on cancellation and on failure. On failure the
 * error is stored in the state rather than thrown.
 */
package app.ralbelix.chat2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString

suspend fun ChatViewModel.loadChatData() {
    stateFlow.update { current ->
        current.copy(isLoading = true)
    }
    try {
        storage.ensureInitialized()
        val summaries = storage.loadAllCharacters()
        val settings = presets.load(null)
        startupRunner.run(this::onDataLoaded)
        stateFlow.update { current ->
            val chatLayout = storage.layout
            // Each character id maps to a message built from that id and the storage layout;
            // associateBy keeps the last summary if an id repeats.
            val characterMap = summaries.associateBy(
                { summary -> summary.id },
                { summary -> ChatMessageFactory.forCharacter(summary.id, chatLayout) }
            )
            current.copy(
                characters = summaries,
                characterMap = characterMap,
                provider = settings.provider,
                model = settings.model,
                presets = settings.presets,
                persona = settings.persona,
                personas = settings.personas,
                activeLorebookIds = settings.activeLorebookIds,
                lorebooks = settings.lorebooks,
                preset = settings.preset,
                isLoading = false
            )
        }
    } catch (e: CancellationException) {
        stateFlow.update { current ->
            current.copy(isLoading = false)
        }
        // The loading flag is cleared first, then the cancellation is rethrown so the coroutine
        // still ends as cancelled instead of being treated as a load failure.
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a localized error built from its message, and the coroutine
        // returns normally.
        stateFlow.update { current ->
            current.copy(error = getLocalizedString("chatvm_load_data_failed", e.message), isLoading = false)
        }
    }
}
