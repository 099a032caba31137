/*
 * Passes each importedCardSignal value to the startup collector, wrapped with state starting at 0.
 */
package app.character

suspend fun awaitStartup(viewModel: CharacterListViewModel) {
    val startupCollector = createStartupCollector(viewModel)
    viewModel.importedCardSignal.collect(StatefulCollector(CollectorState(0), startupCollector))
}
