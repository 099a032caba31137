// Stand-in for androidx.compose.runtime.SnapshotFlowKt and MonotonicFrameClockKt (snapshotFlow, monotonicFrameClock, withFrameNanos)
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

private object Unset

/**
 * snapshotFlow(block): emits block()'s value at once and again after any state it read changes, skipping values equal
 * to the last one. Reads are recorded by the stand-in's state cells (standin.compose.Cell.recordReads).
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val signal = Channel<Unit>(Channel.CONFLATED)
    val listener = Runnable { signal.trySend(Unit) }
    var subscribed: Set<standin.compose.Cell> = emptySet()
    var last: Any? = Unset
    try {
        while (true) {
            val reads = HashSet<standin.compose.Cell>()
            @Suppress("UNCHECKED_CAST")
            val value = standin.compose.Cell.recordReads(reads, block) as T
            for (c in subscribed) if (c !in reads) c.removeListener(listener)
            for (c in reads) if (c !in subscribed) c.addListener(listener)
            subscribed = reads
            if (last === Unset || last != value) {
                last = value
                emit(value)
            }
            signal.receive()
        }
    } finally {
        for (c in subscribed) c.removeListener(listener)
    }
}

/** The frame clock of a coroutine context (MonotonicFrameClock). */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The clock used when the context has none: the next frame comes one display frame (16 ms) later. */
private object DefaultFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}

/** The context's frame clock; the stand-in composition puts none in effect contexts, so a 16 ms frame clock stands in. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: DefaultFrameClock

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = kotlin.coroutines.coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
