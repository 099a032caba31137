package G1

/** SettingsScreen's name for the preset import format (package G1 = model). */
typealias PresetFormat = model.BackendType
