/*
 * Produces a MessageRenderState for one message and stores it in the shared ResultCache. The
 * ioDispatcher supplier runs on ResultCache.executor while load waits under two deadlines. If the
 * worker finishes in time its parts are used and the phase is Ready. Otherwise the parts are
 * rebuilt locally from the key and the phase is Degraded. The cache is updated only under
 * ResultCache.lock, and that update also trims the cache.
 */
package app.ralbelix.chat2

import model.MessageRole
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

internal class PartsLoader(
    private val key: RenderInputs,
    private val ioDispatcher: () -> List<ComposePart>,
) {
    suspend fun load(scope: CoroutineScope): MessageRenderState {
        val startNs = System.nanoTime()
        val firstResultTime = AtomicLong() // nanoTime set by the worker; 0 until then
        val worker = CompletableFuture
            .supplyAsync(
                TimestampedSupplier(firstResultTime, ioDispatcher),
                ResultCache.executor,
            )

        val cancelSignal = CompletableFuture<Unit>()
        // cancelSignal completes on any worker outcome, so a failing worker still ends the wait
        // below.
        worker.whenComplete { _, _ -> cancelSignal.complete(Unit) }

        // 15 s at most; once the worker has set its time, 1 s from that point.
        var deadlineNs = startNs + 15L * 1_000_000_000L
        var usingWarmCache = false

        var timedOut = false
        var html: List<ComposePart>? = null
        try {
            loop@ while (true) {
                if (!usingWarmCache && firstResultTime.get() != 0L) {
                    deadlineNs = firstResultTime.get() + 1_000_000_000L
                    usingWarmCache = true
                }
                // This rounds up to whole milliseconds, so only a deadline that is reached or past
                // gives zero: 1 ns left gives 1 ms, and 1.5 ms left gives 2 ms.
                val remainingMs = (deadlineNs - System.nanoTime() + 999_999L) / 1_000_000L
                if (remainingMs <= 0L) {
                    timedOut = true
                    // CompletableFuture.cancel marks the future cancelled but does not interrupt a
                    // supplier that is already running.
                    worker.cancel(false)
                    break@loop
                }
                // Until then, wait at most 100 ms at a time so the shorter deadline is picked up.
                val windowMs = if (usingWarmCache) remainingMs else minOf(remainingMs, 100L)
                // Returns null when the window ends first and Unit once the worker is done, so a
                // null result loops back to re-read the deadline.
                val winner = withTimeoutOrNull(windowMs) { CreationHeaderContent(cancelSignal).run() }
                if (winner != null && worker.isDone) break@loop /* successful finish! */
            }
        } catch (e: CancellationException) {
            worker.cancel(false)
            throw e
        }

        if (!timedOut && !worker.isCompletedExceptionally) {
            try {
                html = worker.get() as List<ComposePart>?
            } catch (_: Exception) {
                // fall through to degraded
            }
        }

        // Throws if the scope was cancelled during the wait, so no state is built or cached for an
        // abandoned request.
        scope.ensureActive()
        val phase = if (!timedOut && html != null) {
            MessagePhase.Ready
        } else {
            MessagePhase.Degraded
        }

        // The local fallback adds a reasoning part if it is not blank, then the parsed body parts.
        // For Character and Assistant roles, text parts are sanitized and dropped when they end up
        // blank.
        val output = html ?: key.run {
            val parts = parts
            val role = role
            buildList<ComposePart> {
                val main = parts.reasoning
                if (!main.isBlank()) add(ReasoningPart(main))
                val txtProcess = role == MessageRole.Character || role == MessageRole.Assistant
                for (part in MessagePartParser.parse(parts.body)) {
                    if (txtProcess && part is TextPart) {
                        val v = ResultCacheHelpers.sanitize(part.text)
                        if (!v.isBlank()) add(TextPart(v))
                    } else add(part)
                }
            }
        }

        val state = MessageRenderState(key, phase, output)

        scope.ensureActive()
        synchronized(ResultCache.lock) {
            val cache = ResultCache.lruCache
            cache[key] = state
            // Only Degraded entries keep an insertion time, and a Ready result for the same key
            // clears the time left by an earlier degraded one.
            if (phase == MessagePhase.Degraded) ResultCache.insertTimes[key] = System.currentTimeMillis()
            else ResultCache.insertTimes.remove(key)

            // Entries are removed from the front of the key order until 400 remain.
            while (cache.size > (400)) {
                val oldest = cache.keys.firstOrNull() ?: break
                cache.remove(oldest)
                ResultCache.insertTimes.remove(oldest)
            }
        }

        return state
    }
}
