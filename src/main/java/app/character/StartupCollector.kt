package app.character

import kotlinx.coroutines.flow.FlowCollector

/** The last signal value the list has reacted to (the import signal starts at 0). */
class CollectorState(var seen: Long)

/**
 * Collects the imported-card signal: each new value (a card imported through "open with"/share,
 * or created) runs the action once; the value it started with does not.
 */
class StatefulCollector(
    private val state: CollectorState,
    private val action: suspend (Long) -> Unit,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (value == state.seen) return
        state.seen = value
        action(value)
    }
}

/** What the list does on a new signal value: reload the stored characters. */
fun createStartupCollector(viewModel: CharacterListViewModel): suspend (Long) -> Unit = { viewModel.refresh() }
