package Y1

/** AppRoot's names for the update view model and its state (app.update). */
typealias UpdateViewModel = app.update.UpdateChecker
typealias UpdateChecker = app.update.UpdateChecker
typealias UpdateState = app.update.UpdateState
