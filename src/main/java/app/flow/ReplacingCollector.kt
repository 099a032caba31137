package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Each call replaces the previous run, so only the latest invocation keeps collecting.
 */
class ReplacingCollector(
    private val producer: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<Holder>,
    private val collector: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The producer runs before the previous run is cancelled, so the two briefly overlap.
        val mine = Holder(scope.coroutineContext.job, producer(scope))
        // Cancel the previous run and wait for it before this one proceeds.
        holder.getAndSet(mine)?.job?.cancelAndJoin()
        return try { collector.invoke(mine.value) }
        // Clear the slot only while it still holds this run.
        finally { while (!holder.compareAndSet(mine, null) && holder.get() == mine) {} }
    }
}
