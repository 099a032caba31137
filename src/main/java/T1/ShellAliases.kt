package T1

/** AppRoot's names (package T1 = app.creation.flow). */
typealias ViewModelFactory = app.creation.flow.ViewModelFactory
typealias CharacterCreationViewModel = app.creation.flow.CharacterCreationViewModel
