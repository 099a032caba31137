package A1

/** AppRoot's restart lambda (CallbackLambda 15 composes AppRoot again). */
typealias RestartLambdas = app.script.CallbackLambda

/** The preset export picker's result: writes the preset being exported to the created document (kind 15). */
@Suppress("FunctionName")
fun PresetExportLambda(viewModel: app.settings.ui.SettingsViewModel, context: android.content.Context, preset: N.a0_2, kind: Int): (Any?) -> Unit =
    { uri -> W1.exportPresetTo(viewModel, context, preset, uri) }
