package app.ralbelix.chat2

/** The message editing actions under the view model's name for them (Pipeline.kt holds the class). */
typealias MessageEditor = ChatViewModelEditingActions
