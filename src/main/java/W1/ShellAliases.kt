package W1

/** AppRoot's names (package W1 = app.settings.ui). */
typealias SettingsViewModel = app.settings.ui.SettingsViewModel
typealias SettingsViewModelFactory = app.settings.ui.SettingsViewModelFactory
