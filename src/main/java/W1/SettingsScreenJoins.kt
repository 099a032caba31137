package W1

import androidx.lifecycle.viewModelScope
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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

/** The settings top bar: the title, and a back button while showBack is set (kind 1). */
@Suppress("FunctionName")
fun TopBarContent(embedded: Boolean, backVisible: Boolean, onBack: () -> Unit, kind: Int): (Any?, Any?) -> Any? = { composer, changed ->
    val c = composer as N.p_2
    if (((changed as Number).toInt() and 3) == 2 && c.B()) c.O()
    else K.w_2.b(textSlot("shell_settings_title"), null, if (backVisible) app.character.ButtonCallback(onBack, 7) else null,
        null, 0f, null, null, c, 0, 0)
    Unit
}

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

/** The model picker's choice (1: sets the model, hides the picker) and the preset editor's save (0: saves, closes the editor). */
@Suppress("FunctionName")
fun SelectionLambdas(viewModel: SettingsViewModel, state: N.a0_2, kind: Int): (Any?) -> Unit = { value ->
    if (kind == 1) {
        viewModel.setModel(value as String)
        state.value = false
    } else {
        state.value = null
        viewModel.viewModelScope.launch { app.ralbelix.preset.PresetSaver(viewModel.comfyUiEditor, value as GenerationPreset).save() }
    }
}

/** The settings screen's dialogs that are plain lists and confirmations. */
object PresetDialogs {
    /** A list of (title, id) choices; tapping one passes its id to onSelect. */
    @JvmStatic
    fun showSelectionDialog(choices: List<Pair<String, String>>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit, composer: N.p_2, changed: Int) {
        K.K1_2.a(onDismiss, null, null, null, textSlot("shell_select_model_title"), { c: Any?, _: Any? ->
            for ((title, id) in choices) {
                K.K1_2.m({ onSelect(id) }, null, false, null, null, null, textSlot(title, literal = true), c as N.p_2, 0, 510)
            }
            Unit
        }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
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
