/*
 * Loads a page's parts with caching and de-duplication. It shows a placeholder first and returns a
 * cached result when one exists. Otherwise it shares one background load per page key and keeps at
 * most one load per cache key, cancelling the older one.
 */
package app.ralbelix.chat2

import androidx.compose.runtime.MutableState
import app.script.DeferredActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

public class PageLoadTask(
    private val state: MutableState<MessageRenderState>,
    private val pageValue: MessageRenderState,
    private val pageKey: RenderInputs,
    private val cacheKey: String,
    private val loader: () -> List<ComposePart>,
    private val callback: MessageCallbacks?,
    private val callbackArg: Any?,
) {
    public suspend fun load(scope: CoroutineScope): Unit {
        // The placeholder is visible while the load runs.
        state.value = pageValue
        val cached = ResultCache.getCachedResult(pageKey)
        val result = cached ?: run load@{
            val deferred = synchronized(ResultCache.lock) {
                // Re-check under the lock; another caller may have filled the cache meanwhile.
                ResultCache.getCachedResult(pageKey)?.let { return@load it }
                // If a load for this page key already exists, callers reuse and await that same
                // deferred.
                ResultCache.retryCounts[pageKey] ?: run {
                    val started = ResultCache.loaderScope.async(start = CoroutineStart.LAZY) {
                        PartsLoader(pageKey, loader).load(this)
                    }
                    ResultCache.retryCounts[pageKey] = started
                    // A newer load for the same cache key cancels the one it replaces.
                    ResultCache.inFlight.put(cacheKey, started)?.cancel()
                    started.invokeOnCompletion {
                        synchronized(ResultCache.lock) {
                            // This is an identity check, so a finished load does not remove a
                            // newer load's entry.
                            if (ResultCache.inFlight[cacheKey] === started) {
                                ResultCache.inFlight.remove(cacheKey)
                            }
                        }
                    }
                    // The load starts only after it is stored in both maps and its completion
                    // handler is attached.
                    started.start()
                    started
                }
            }
            // The await happens outside the lock, because a suspend call cannot run inside a
            // synchronized block.
            deferred.await()
        }
        // If the caller was cancelled during the await, this throws before any state is written.
        scope.ensureActive()
        if (callback == null) {
            state.value = result
            return
        }
        // With a callback, the result is passed on as a deferred action instead of being written
        // straight away.
        callback.register(callbackArg, DeferredActionTask(4, state, result))
    }
}
