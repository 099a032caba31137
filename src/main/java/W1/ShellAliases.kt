package W1

/** AppRoot's names (package W1 = app.settings.ui). */
typealias SettingsViewModel = app.settings.ui.SettingsViewModel
typealias SettingsViewModelFactory = app.settings.ui.SettingsViewModelFactory
/** The settings screen state (the settings view model's state class). */
typealias SettingsUiState = app.settings.ui.ImageSettingsState
/** Backup import (0) and export (1) results of the document pickers: runs the transfer on the picked URI. */
typealias BackupResultLambdas = app.settings.ui.ActionHandler
/** StateSetterLambda: 21 keeps a picked preset URI, 27 the entry editor's visibility effect. */
typealias StateLambdas = app.settings.ui.StateSetterLambda

/** Keeps the preset import format in step with the selected back end (BackendKindResolver). */
@Suppress("FunctionName")
fun PresetFormatEffect(uiState: N.T0_2, presetFormat: N.a0_2, c: kotlin.coroutines.Continuation<*>?) =
    app.settings.ui.BackendKindResolver(uiState as N.a0_2, presetFormat, c)

/** The dismiss actions of SettingsScreen's dialogs: 0 and 2 clear a pending id / URI, 1 and 3 hide a dialog flag. */
@Suppress("FunctionName")
fun DismissLambdas(state: N.a0_2, kind: Int): () -> Unit = {
    state.value = if (kind == 0 || kind == 2) null else false
}

/** The settings list (ProviderSettingsContent) with SettingsScreen's 32 values in its order. */
@Suppress("FunctionName")
fun SettingsBody(
    uiState: N.T0_2, embedded: Boolean, backVisible: Boolean, listState: u.v_2, viewModel: SettingsViewModel, section: N.e0_2,
    onOpenProviderSettings: () -> Unit, onOpenScripting: () -> Unit, importPresetLauncher: c.h_2, exportPresetLauncher: c.h_2,
    context: android.content.Context, appVersion: String, updateState: N.T0_2, updateViewModel: app.update.UpdateChecker,
    onOpenRoute: (Any?) -> Unit, scope: kotlinx.coroutines.CoroutineScope, s1: N.a0_2, s2: N.a0_2, s3: N.a0_2, s4: N.a0_2,
    s5: N.a0_2, s6: N.a0_2, s7: N.a0_2, s8: N.a0_2, s9: N.a0_2, s10: N.a0_2, s11: N.a0_2, s12: N.a0_2, s13: N.a0_2,
    s14: N.a0_2, s15: N.a0_2, s16: N.a0_2,
) = app.settings.ui.ProviderSettingsContent(
    uiState as N.a0_2, embedded, backVisible, listState, viewModel, section, I2.a.of(onOpenProviderSettings), I2.a.of(onOpenScripting),
    importPresetLauncher, exportPresetLauncher, context, appVersion, updateState as N.a0_2, updateViewModel,
    I2.c_2.of(onOpenRoute), scope, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16,
)

/** SettingsScreen's restart: the first commit's ContentRecomposer (composes it again with the same arguments; the
 * modifier SettingsScreen hands on is always the empty one).
 */
@Suppress("FunctionName")
fun SettingsRestart(
    viewModel: SettingsViewModel, updateViewModel: app.update.UpdateChecker, onOpenProviderSettings: () -> Unit, embedded: Boolean,
    onOpenScripting: () -> Unit, showBack: Boolean, scrollTarget: Int, onOpenRoute: (Any?) -> Unit, onBack: () -> Unit,
    modifier: Z.n_2?, changed: Int, defaults: Int,
) = app.settings.ui.ContentRecomposer(viewModel, updateViewModel, I2.a.of(onOpenProviderSettings), embedded, I2.a.of(onOpenScripting),
    showBack, scrollTarget, I2.c_2.of(onOpenRoute), I2.a.of(onBack), app.flow.ModifierCompanion.INSTANCE, changed, defaults)

/** Restart lambdas: compose the function again with the same arguments (bit 0 of the flags set). */
@Suppress("FunctionName")
fun ProviderDialogRestart(state: SettingsUiState, viewModel: SettingsViewModel, onDismiss: () -> Unit, changed: Int, kind: Int): (Any?, Any?) -> Any? =
    { composer, _ -> W.AppHelpers.showProviderDialog(state, viewModel, onDismiss, composer as N.p_2, changed or 1) }

@Suppress("FunctionName")
fun SwitchRowRestart(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, changed: Int, kind: Int): (Any?, Any?) -> Any? =
    { composer, _ -> W.AppHelpers.LabeledSwitchRow(label, checked, onCheckedChange, composer as N.p_2, changed or 1) }

/** The settings state under the name SettingsScreen reads (the view model's settingsState). */
val SettingsViewModel.uiState: kotlinx.coroutines.flow.StateFlow<Any?>
    get() = settingsState as kotlinx.coroutines.flow.StateFlow<Any?>
