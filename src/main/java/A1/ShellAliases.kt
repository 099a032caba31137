package A1

/** AppRoot's restart lambda (CallbackLambda 15 composes AppRoot again). */
typealias RestartLambdas = app.script.CallbackLambda

/** The preset export picker's result: writes the preset being exported to the created document (kind 15). */
@Suppress("FunctionName")
fun PresetExportLambda(viewModel: app.settings.ui.SettingsViewModel, context: android.content.Context, preset: N.a0_2, kind: Int): (Any?) -> Unit =
    { uri -> W1.exportPresetTo(viewModel, context, preset, uri) }

/** The preset import dialog's confirm (kind 6): imports the picked file in the chosen format, then clears the pending URI. */
@Suppress("FunctionName")
fun PresetImportLambda(viewModel: app.settings.ui.SettingsViewModel, context: android.content.Context, uri: android.net.Uri,
                       pendingPresetUri: N.a0_2, kind: Int): (Any?) -> Unit = { format ->
    W1.importPresetFrom(viewModel, context, uri, format as String)
    pendingPresetUri.value = null
}
