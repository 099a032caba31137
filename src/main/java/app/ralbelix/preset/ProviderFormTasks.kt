package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.creation.getLocalizedString
import app.settings.ui.ImageSettingsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.repository.CharacterRepository as SettingsRepository

/** ConfigFields under the names the provider jobs read (switchProviderJob, deleteProviderJob): the label and the advanced options. */
val ConfigFields.label: String get() = customConfigName
val ConfigFields.requestConfig: app.ralbelix.core.provider.OpenAiCompatibilitySettings get() = compatibility

// The two jobs of the provider form's buttons (ProviderActionCallback): "test" (kind 4, with the
// config CharacterRepository.buildConfig made from the form) and "save" (the default kind).

/**
 * Tests the form's provider: its status check, then its model list (the names fill the model
 * picker). The result goes to providerStatus; a failure to errorMessage.
 */
class ApplyConfigTask(
    private val repository: SettingsRepository,
    private val form: ImageSettingsState,
    private val config: ProviderConfig,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository.state
        state.update { it.copy(isLoading = true, errorMessage = null, providerStatus = null) }
        try {
            val provider = repository.providerRegistry.getProvider(form.selectedId)
            val status = provider.checkStatus(config)
            val models = if (status.available) runCatching { provider.fetchModels(config).map { it.id } }.getOrDefault(emptyList()) else emptyList()
            state.update { it.copy(isLoading = false, providerStatus = status, modelNames = models.ifEmpty { it.modelNames }) }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("provctl_test_failed", e.message)) }
        }
    }
}

/**
 * Saves the form and selects its provider: a custom configuration gets the form's URL, key, model
 * and advanced options in the stored list; a built-in provider its URL and model in the
 * preferences ("provider-<id>-baseurl" / "-model") and its key in the secret store, where the chat
 * reads them (ChatRepository.providerFor).
 */
class SubmitStateTask(
    private val repository: SettingsRepository,
    private val form: ImageSettingsState,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository.state
        state.update { it.copy(isSaving = true, errorMessage = null) }
        try {
            val id = form.selectedId
            val prefs = repository.prefs
            var configurations = ProviderRegistry.load(prefs)
            if (ProviderRegistry.isCustom(id)) {
                // Fails, as buildConfig does, when the extra headers or body are not JSON objects.
                val advanced = repository.advancedOf(form)
                val rawId = ProviderRegistry.customIdOf(id)
                configurations = configurations.map {
                    if (it.id == rawId) app.ralbelix.core.provider.CustomProviderConfig(it.id, form.providerLabel.ifBlank { it.name }, form.baseUrl.trim(), form.apiKey.trim(), form.model.trim(), advanced) else it
                }
                ProviderRegistry.save(prefs, configurations)
            } else {
                repository.buildConfig(form)
                fun store(key: String, value: String) = if (value.isBlank()) prefs.remove(key) else prefs.put(key, value.trim())
                store("provider-$id-baseurl", form.baseUrl)
                store("provider-$id-model", form.model)
                if (form.apiKey.isBlank()) prefs.deleteSecret(id) else prefs.saveSecret(id, form.apiKey.trim())
            }
            prefs.put("provider-selected-id", id)
            state.update {
                it.copy(isSaving = false, configurations = configurations, statusMessage = getLocalizedString("provctl_saved", repository.describe(id, configurations)))
            }
        } catch (e: Exception) {
            state.update { it.copy(isSaving = false, errorMessage = getLocalizedString("provctl_save_failed", e.message)) }
        }
    }
}
