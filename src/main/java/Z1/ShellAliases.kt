package Z1

/** AppRoot's names (package Z1 = app.ralbelix.viewmodel). */
typealias WorldBookViewModel = app.ralbelix.viewmodel.WorldBookViewModel
typealias WorldBookViewModelFactory = app.ralbelix.viewmodel.WorldBookViewModelFactory
