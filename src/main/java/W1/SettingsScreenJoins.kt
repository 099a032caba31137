package W1

import androidx.lifecycle.viewModelScope
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import app.ralbelix.preset.secretSaveTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// SettingsScreen's (W/AppHelpers.kt) names for the pieces of the settings screen it composes.

/** The provider dialog's title slot. */
object ProviderDialogLambdas {
    @JvmField val icon: (Any?, Any?) -> Any? = textSlot("shell_provider_settings_title")
}

/** The delete-provider dialog's title slot. */
object CustomProviderLambdas {
    @JvmField val icon: (Any?, Any?) -> Any? = textSlot("shell_delete_provider_title")
}

/** The settings top bar: the first commit's ConfigActionContent (kind 1 the bar, kind 0 its back button). */
@Suppress("FunctionName")
fun TopBarContent(embedded: Boolean, backVisible: Boolean, onBack: () -> Unit, kind: Int) =
    app.settings.ui.ConfigActionContent(embedded, backVisible, I2.a.of(onBack), kind)

/** Shows the state's status message in the snackbar, then clears it from the state. */
class MessageEffect(
    private val uiState: N.T0_2, private val host: K.f4_2, private val viewModel: SettingsViewModel, c: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (uiState.value as SettingsUiState).message ?: return
        host.show(message)
        val state = viewModel.settingsState as MutableStateFlow<Any?>
        state.value = (state.value as SettingsUiState).copy(statusMessage = null, message = null, successMessage = null)
    }
}

/** Shows the state's error message in the snackbar, then clears it from the state. */
class ErrorEffect(
    private val uiState: N.T0_2, private val host: K.f4_2, private val viewModel: SettingsViewModel, c: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = (uiState.value as SettingsUiState).errorMessage ?: return
        host.show(error)
        val state = viewModel.settingsState as MutableStateFlow<Any?>
        state.value = (state.value as SettingsUiState).copy(errorMessage = null, error = null)
    }
}

/** Scrolls the settings list to the item the caller asked for (scrollTarget), once per key change. */
class ScrollEffect(
    private val scrollIndex: Int, private val embedded: Boolean, private val backVisible: Boolean, private val listState: u.v_2,
    private val uiState: N.T0_2, private val selectedSection: N.e0_2, c: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollIndex > 0) listState.scrollToItem(scrollIndex, 0)
    }
}

/**
 * The first commit's GenerationPresetHandler: 0 saves the edited preset and closes the editor; 1 saves the new
 * preset the new-preset dialog made (its id from its name, PresetBrowserViewModel.sanitizeName) and hides the dialog.
 */
@Suppress("FunctionName")
fun SelectionLambdas(viewModel: SettingsViewModel, state: N.a0_2, kind: Int): (Any?) -> Unit = { value ->
    val preset = value as GenerationPreset
    app.settings.ui.GenerationPresetHandler(viewModel, state as runtime.MutableState, kind)
        .invoke(if (kind == 1) preset.copy(id = viewModel.comfyUiEditor.sanitizeName(preset.name)) else preset)
}

/** The settings screen's dialogs (the first commit's Constants under this name): the preset editor, the new preset, the import. */
object PresetDialogs {
    /** The preset editor: Constants.GenerationPresetEditor (PresetScreen). */
    @JvmStatic
    fun showPresetEditor(preset: GenerationPreset, onDismiss: () -> Unit, onSave: (Any?) -> Unit, firstAction: (Any?, Any?) -> Any?,
                         secondAction: (Any?, Any?) -> Any?, composer: N.p_2, changed: Int) =
        app.settings.ui.Constants.GenerationPresetEditor(preset, I2.a.of(onDismiss), I2.c_2.of(onSave), I2.e_2.of(firstAction),
            I2.e_2.of(secondAction), composer, changed)

    /**
     * The new preset (the preset header's Add): the preset editor on an empty preset; its saves hand onSelect the
     * edited preset, under the typed name where the button takes one.
     */
    @JvmStatic
    fun showSelectionDialog(choices: List<Pair<String, String>>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit, composer: N.p_2, changed: Int) {
        val named: (Any?, Any?) -> Any? = { preset, name -> onSelect((preset as GenerationPreset).copy(name = name as String)) }
        showPresetEditor(GenerationPreset(id = ""), onDismiss, onSelect, named, named, composer, changed)
    }

    /** Confirms importing the picked preset file in the given format; confirm passes the format on. */
    @JvmStatic
    fun showImportDialog(fileName: String, format: String, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, composer: N.p_2, changed: Int) {
        K.K1_2.a(onDismiss, { c: Any?, _: Any? ->
            K.K1_2.m({ onConfirm(format) }, null, false, null, null, null, textSlot("shell_import"), c as N.p_2, 0, 510)
            Unit
        }, null, { c: Any?, _: Any? ->
            K.K1_2.m(onDismiss, null, false, null, null, null, textSlot("shell_cancel"), c as N.p_2, 0, 510)
            Unit
        }, textSlot("shell_import_preset_title"), textSlot("$fileName ($format)", literal = true),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
}

/** Exports the preset being exported to the document the user created (PresetExporter); nothing when cancelled. */
internal fun exportPresetTo(viewModel: SettingsViewModel, context: android.content.Context, preset: N.a0_2, uri: Any?) {
    val target = preset.value as GenerationPreset? ?: return
    if (uri == null) return
    preset.value = null
    viewModel.viewModelScope.launch {
        app.ralbelix.preset.PresetExporter(viewModel.comfyUiEditor, target, context, uri as android.net.Uri).export()
    }
}

/** A slot showing one text: a string key (resolved through the string table) or, with literal, the text itself. */
internal fun textSlot(key: String, literal: Boolean = false): (Any?, Any?) -> Any? = { composer, changed ->
    val c = composer as N.p_2
    if (((changed as Number).toInt() and 3) == 2 && c.B()) c.O()
    else K.A4.b(if (literal) key else getLocalizedString(key), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    Unit
}

/** The preset editor's two extra actions and the secret dialog's confirm: app.settings.ui.PresetEditCallbacks. */
@Suppress("FunctionName")
fun PresetLambdas(viewModel: SettingsViewModel, state: N.a0_2, kind: Int): (Any?, Any?) -> Any? =
    app.settings.ui.PresetEditCallbacks(viewModel, state, kind)

/** Imports the picked preset file in the given format (ReadPresetFromUri, then ImportPresetAction) and reloads the presets. */
internal fun importPresetFrom(viewModel: SettingsViewModel, context: android.content.Context, uri: android.net.Uri, format: String) {
    val editor = viewModel.comfyUiEditor
    editor.scope.launch { app.ralbelix.preset.PresetImportTask(editor, context, uri, format).invoke(this) }
}

/** Text-field states remembered for a dialog; new ones (from initial) when key changes. */
@Suppress("UNCHECKED_CAST")
internal fun rememberFields(key: Any?, initial: List<String>, composer: N.p_2): List<N.a0_2> {
    composer.U(-1224400529)
    val keyChanged = composer.f(key)
    var slot = composer.K()
    if (keyChanged || slot === N.l_2.a) {
        slot = initial.map { N.d.N(it, N.U_2.i) as N.a0_2 }
        composer.e0(slot)
    }
    composer.p(false)
    return slot as List<N.a0_2>
}

/** One labelled text field bound to a state. */
internal fun dialogField(state: N.a0_2, labelKey: String, composer: N.p_2) =
    K.U2_2.a(state.value, { v: Any? -> state.value = v }, null, false, false, null, textSlot(labelKey), null, null, null, null,
        false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0x1ffff8)

/**
 * A dialog of labelled text fields (label key, initial text): Save passes the texts to onSave, each
 * extra button (label key, action) passes them to its action, Cancel and back dismiss.
 */
internal fun fieldsDialog(
    titleKey: String, key: Any?, fields: List<Pair<String, String>>, onDismiss: () -> Unit, composer: N.p_2,
    onSave: (List<String>) -> Unit, extra: List<Pair<String, (List<String>) -> Unit>> = emptyList(),
) {
    val states = rememberFields(key, fields.map { it.second }, composer)
    fun values() = states.map { it.value as String }
    K.K1_2.a(onDismiss, { c: Any?, _: Any? ->
        K.K1_2.m({ onSave(values()) }, null, false, null, null, null, textSlot("shell_save"), c as N.p_2, 0, 510)
        Unit
    }, null, { c: Any?, _: Any? ->
        for ((label, action) in extra) {
            K.K1_2.m({ action(values()) }, null, false, null, null, null, textSlot(label), c as N.p_2, 0, 510)
        }
        K.K1_2.m(onDismiss, null, false, null, null, null, textSlot("shell_cancel"), c as N.p_2, 0, 510)
        Unit
    }, textSlot(titleKey), { c: Any?, _: Any? ->
        fields.forEachIndexed { i, (label, _) -> dialogField(states[i], label, c as N.p_2) }
        Unit
    }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
}
