package R1

/** AppRoot's names (package R1 = app.character). */
typealias CharacterListViewModel = app.character.CharacterListViewModel
typealias CharacterListViewModelFactory = app.character.CharacterListViewModelFactory
typealias DialogContentLambda = app.character.SettingsContentLambda
