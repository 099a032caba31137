package U1

/** AppRoot's names for the extensions screen's view model and factory (app.debug). */
typealias ExtensionViewModel = app.debug.ExtensionViewModel
typealias ExtensionViewModelFactory = app.debug.SettingsViewModelFactory
