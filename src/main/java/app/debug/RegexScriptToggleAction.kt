/*
 * Flips one regex script on a character card, using the state's script summary to find the current
 * flag. It saves the card with the flag inverted, reloads extension assets on the IO dispatcher,
 * and puts them into the UI state. Any failure, including a missing asset or script, becomes a
 * localized error message in the state instead of propagating.
 */
package app.debug

import app.charactercard.StorageFacade
import app.regex.RegexScripts
import app.regex.RegexScriptSummary
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun regexScriptToggleAction(
    viewModel: ExtensionViewModel,
    scriptName: String,
    cardId: String
) {
    val state = viewModel.uiState
    runCatching {
        // The asset is matched by characterId against cardId, and the summary by its id against
        // scriptName.
        val asset = (state.value.characterAssets as List<CharacterAssetInfo>).firstOrNull { it.characterId == cardId }
        val summary = (asset?.regexScriptSummaries as List<RegexScriptSummary>?)?.firstOrNull { it.id == scriptName }
        if (asset == null || summary == null) {
            error(getLocalizedString("extvm_regex_script_not_found", scriptName))
        }
        val storage = viewModel.dataStore as StorageFacade
        var card = storage.characterService.loadCharacter(cardId) as CharacterCard
        // The new enabled flag is the inverse of the summary's, so a stale summary flips the wrong
        // way.
        card = RegexScripts.toggle(card, scriptName, !summary.enabled)
        storage.exportCharacter(card)
        val assets = withContext(Dispatchers.IO) {
            viewModel.loadExtensionsCoroutine()
        }
        // disabledRegexScripts is reset to an empty map along with the reloaded assets.
        state.update { current ->
            current.copy(characterAssets = assets, disabledRegexScripts = emptyMap())
        }
    }.onFailure { error ->
        state.update { current ->
            current.copy(error = getLocalizedString("extvm_regex_toggle_failed", error.message))
        }
    }
}
