package app.ralbelix.chat2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The static cache of render results under the names the page-load jobs (PageLoadTask, PartsLoader)
 * and ExtensionLambda use: the very lock, maps, worker pool and scope of SourceProgressContent, so
 * both names read and write one cache.
 */
@SuppressWarnings("unchecked")
public final class ResultCache {
    /** Guards lruCache and insertTimes together (SourceProgressContent.lruLock). */
    public static final Object lock = SourceProgressContent.lruLock;
    /** Access-ordered results by input; the first key is the least recently used one. */
    public static final LinkedHashMap<RenderInputs, MessageRenderState> lruCache = SourceProgressContent.lruMap;
    /** Insert time (ms) of each Degraded entry, read by getCachedResult for expiry. */
    public static final HashMap<RenderInputs, Long> insertTimes = SourceProgressContent.insertTimestamps;
    /** The running load per cache key; a newer load for the same key cancels the older one. */
    public static final ConcurrentHashMap<String, kotlinx.coroutines.Deferred<MessageRenderState>> inFlight =
            SourceProgressContent.inFlight;
    /** The shared load per input, so concurrent callers for the same input parse once. */
    public static final ConcurrentHashMap<RenderInputs, kotlinx.coroutines.Deferred<MessageRenderState>> retryCounts =
            SourceProgressContent.retryCounts;
    /** Runs the parsing workers. */
    public static final ThreadPoolExecutor executor = SourceProgressContent.RegexExecutor;
    /** Scope the shared loads run in, outside any one caller. */
    public static final kotlinx.coroutines.CoroutineScope loaderScope = SourceProgressContent.RegexJobs;

    private ResultCache() {
    }

    public static MessageRenderState getCachedResult(RenderInputs inputs) {
        return SourceProgressContent.getCachedResult(inputs);
    }
}
