/*
 * Process-wide render caching state: a two-thread executor with an unbounded queue, a coroutine
 * scope, and an LRU map whose insert times are guarded by lruLock. getCachedResult reads that map
 * and evicts Degraded entries older than ttlMillis.
 */
package app.ralbelix.chat2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class SourceProgressContent {

    public static final ThreadPoolExecutor RegexExecutor = new ThreadPoolExecutor(
            2, 2, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new RegexRenderThreadFactory()
    );

    public static final kotlinx.coroutines.CoroutineScope RegexJobs = U2.y_2.b(
            U1.c0_2.I(U2.y_2.c(), U2.H.a)
    );

    public static final Object lruLock = new Object();
    /**
     * The third argument true makes the map access-ordered, so every get reorders entries. This
     * map and insertTimestamps must only be touched under lruLock.
     */
    public static final LinkedHashMap lruMap = new LinkedHashMap<>(64, 0.75f, true);
    public static final HashMap insertTimestamps = new HashMap<>();
    public static final ConcurrentHashMap inFlight = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap retryCounts = new ConcurrentHashMap<>();
    public static volatile long ttlMillis = 10000L;

    public static MessageRenderState getCachedResult(RenderInputs inputs) {
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        synchronized (lruLock) {
            MessageRenderState result = (MessageRenderState) lruMap.get(inputs);
            // Degraded entries expire after ttlMillis so they can be rendered again
            if (result != null && result.phase == MessagePhase.Degraded) {
                long now = System.currentTimeMillis();
                Long insertedAt = (Long) insertTimestamps.get(inputs);
                // A missing timestamp counts as insertion at 0, so the age equals the current
                // epoch time and far exceeds the default. With 10000 ms, an entry inserted at t=0
                // is still returned at t=9999 and dropped at t=10000.
                long age = now - (insertedAt != null ? insertedAt.longValue() : 0L);
                if (age >= ttlMillis) {
                    lruMap.remove(inputs);
                    insertTimestamps.remove(inputs);
                    return null;
                }
            }
            return result;
        }
    }
}
