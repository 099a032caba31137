package app.settings.ui

import app.ralbelix.core.provider.NovelAiImageSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The text fields of the settings screens write into the one settings state; nothing is stored
// until the section's save button runs its job.

@Suppress("UNCHECKED_CAST")
private fun SettingsViewModel.edit(change: (ImageSettingsState) -> ImageSettingsState) =
    (settingsState as MutableStateFlow<ImageSettingsState>).update(change)

/** The typed text of the provider form's and NovelAI form's fields, by field. */
object SettingsTextUpdates {
    @JvmStatic fun setBaseUrl(viewModel: SettingsViewModel, value: String) = viewModel.edit { it.copy(baseUrl = value) }
    @JvmStatic fun setApiKey(viewModel: SettingsViewModel, value: String) = viewModel.edit { it.copy(apiKey = value) }
    @JvmStatic fun setProviderLabel(viewModel: SettingsViewModel, value: String) = viewModel.edit { it.copy(providerLabel = value) }
    @JvmStatic fun setNovelAiToken(viewModel: SettingsViewModel, value: String) = viewModel.edit { it.copy(novelAiApiKey = value) }
    @JvmStatic fun setNovelAiRelayToken(viewModel: SettingsViewModel, value: String) = viewModel.edit { it.copy(novelAiRelayApiKey = value) }
}

/**
 * onValueChange of a settings text field (SettingsLambda), by [kind]: the NovelAI relay's generate
 * path (0), status path (1), models path (2), model (3) and base URL (4); the chat provider's base
 * URL (6).
 */
class ViewModelTextUpdate(private val viewModel: SettingsViewModel, private val kind: Int) : I2.c_2 {
    override fun i(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        val text = p1 as String
        if (kind == 6) {
            SettingsTextUpdates.setBaseUrl(viewModel, text)
        } else {
            viewModel.updateNovelAiSettings { settings ->
                val s = settings as NovelAiImageSettings
                when (kind) {
                    0 -> s.copy(generatePath = text)
                    1 -> s.copy(statusPath = text)
                    2 -> s.copy(modelsPath = text)
                    3 -> s.copy(relayModel = text)
                    else -> s.copy(relayBaseUrl = text)
                }
            }
        }
        return Unit
    }
}

/** onValueChange of the provider form's API key field (SecretFieldLambda, kind 7). */
class SettingsSetterLambda(private val viewModel: SettingsViewModel, private val kind: Int) : I2.c_2 {
    override fun i(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        SettingsTextUpdates.setApiKey(viewModel, p1 as String)
        return Unit
    }
}

/** After a tab of the provider settings sheet is picked (DeferredUpdate): the list goes back to its top. */
class ListStateUpdateCoroutine(private val listState: u.v_2, c: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = listState.scrollToItem(0, 0)
}
