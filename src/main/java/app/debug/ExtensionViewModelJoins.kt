package app.debug

import app.ralbelix.core.extension.EjsTemplateSettings
import app.ralbelix.core.extension.TavernHelperSettings
import app.ralbelix.creation.getLocalizedString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.debug.loadExtensions as loadExtensionsBody

// The Kotlin side of ExtensionViewModel: the coroutine classes the Java view model and screen
// build (their bodies are the suspend functions of the files beside this one), and the Java
// statics and copies in the forms the Kotlin files call them.

/** The string of a key (app.ralbelix.creation). */
internal fun localizedString(key: String, vararg args: Any?): String = getLocalizedString(key, *args)

/** ExtensionsUiState's copy with named arguments; an argument left out keeps the current value. */
@Suppress("UNCHECKED_CAST")
internal fun ExtensionsUiState.copy(
    extensions: List<ExtensionInfo> = this.extensions as List<ExtensionInfo>,
    characterAssets: List<CharacterAssetInfo> = this.characterAssets as List<CharacterAssetInfo>,
    disabledRegexScripts: Map<String, List<String>> = this.disabledRegexScripts as Map<String, List<String>>,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    ejsTemplateSettings: EjsTemplateSettings = this.ejsTemplateSettings,
    tavernHelperSettings: TavernHelperSettings = this.tavernHelperSettings,
    runtime: ExtensionRuntimeOverview = this.runtime,
    pendingPermissionRequests: List<PendingExtensionPermission> = this.pendingPermissionRequests as List<PendingExtensionPermission>,
    settingsSheetTarget: String? = this.settingsSheetTarget,
    debugSheetTarget: String? = this.debugSheetTarget,
) = ExtensionsUiState(extensions, characterAssets, disabledRegexScripts, isLoading, error, ejsTemplateSettings,
    tavernHelperSettings, runtime, pendingPermissionRequests, settingsSheetTarget, debugSheetTarget)

@Suppress("UNCHECKED_CAST")
internal val ExtensionsUiState.characterAssets: List<CharacterAssetInfo> get() = characterAssets as List<CharacterAssetInfo>

/** ExtensionInfo with another loaded flag (ExtensionInfo.withLoaded). */
internal fun ExtensionInfo.copy(loaded: Boolean): ExtensionInfo = ExtensionInfo.withLoaded(this, loaded)

@Suppress("UNCHECKED_CAST")
internal fun ExtensionViewModel.builtinExtensions(): List<ExtensionInfo> =
    ExtensionViewModel.builtinExtensions(this) as List<ExtensionInfo>

internal fun ExtensionViewModel.isVersionSupported(version: String): Boolean = ExtensionViewModel.isVersionSupported(this, version)

internal fun ExtensionViewModel.setExtensionEnabled(extensionId: String, enabled: Boolean) =
    ExtensionViewModel.setExtensionEnabled(this, extensionId, enabled)

internal fun ExtensionViewModel.reportExtensionError(extensionId: String, message: String) =
    ExtensionViewModel.reportExtensionError(this, extensionId, message)

internal fun ExtensionViewModel.updateExtension(extensionId: String, transform: (ExtensionInfo) -> ExtensionInfo) =
    ExtensionViewModel.updateExtension(this, extensionId, I2.c_2 { transform(it as ExtensionInfo) })

@Suppress("UNCHECKED_CAST")
internal fun ExtensionViewModel.listCharacterAssets(): List<CharacterAssetInfo> =
    ExtensionViewModel.listCharacterAssets(this) as List<CharacterAssetInfo>

/** The character assets again (RegexScriptToggleAction's reload after a toggle). */
internal fun ExtensionViewModel.loadExtensionsCoroutine(): List<CharacterAssetInfo> = listCharacterAssets()

/** The user extensions under <root>/extensions (ManifestScanner's body). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ExtensionViewModel.scanManifests(runtime: ExtensionRuntimeOverview): List<ExtensionInfo> =
    kotlinx.coroutines.coroutineScope {
        (ManifestScanner(this@scanManifests, runtime, null) as suspend (CoroutineScope) -> Any?).invoke(this) as List<ExtensionInfo>
    }

/** `new ExtensionLoader(vm, null)` (loadExtensions). */
class ExtensionLoader(private val viewModel: ExtensionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadExtensionsBody()
}

/** `new PermissionRequester(granted, vm, request, null)` (resolvePermission). */
class PermissionRequester(
    private val granted: Boolean,
    private val viewModel: ExtensionViewModel,
    private val request: PendingExtensionPermission,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.respondToPermission(request, granted)
}

/** `new ApplyEjsTemplateSettingsAction(vm, settings, null)` (updateEjsSettings). */
class ApplyEjsTemplateSettingsAction(
    private val viewModel: ExtensionViewModel,
    private val settings: EjsTemplateSettings,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyEjsTemplateSettingsAction(viewModel, settings)
}

/** `new ApplyTavernHelperSettingsAction(vm, settings, null)` (updateTavernHelperSettings). */
class ApplyTavernHelperSettingsAction(
    private val viewModel: ExtensionViewModel,
    private val settings: TavernHelperSettings,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyTavernHelperSettingsAction(viewModel, settings)
}

/** `new ExtensionEventCollector(vm, null)`: folds the host's events into the state (ExtensionStopper.kt). */
class ExtensionEventCollector(private val viewModel: ExtensionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.stopExtensions()
}

/** `new SettingsCollector(vm, null)`: reads both stored settings into the state (SettingsApplier.kt). */
class SettingsCollector(private val viewModel: ExtensionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applySettings()
}

/** `new ExtensionToggler(extension, vm, id, null)` (the extension card's switch). */
class ExtensionToggler(
    private val extension: ExtensionInfo,
    private val viewModel: ExtensionViewModel,
    private val extensionId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleExtension(extension, extensionId)
}

/** `new RegexScriptToggleAction(vm, scriptName, characterId, null)` (a regex script row's switch). */
class RegexScriptToggleAction(
    private val viewModel: ExtensionViewModel,
    private val scriptName: String,
    private val characterId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = regexScriptToggleAction(viewModel, scriptName, characterId)
}
