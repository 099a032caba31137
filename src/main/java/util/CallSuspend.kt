package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

/**
 * Runs the call on the IO dispatcher, hands the response to [block] and closes it afterwards;
 * cancelling the coroutine cancels the call (NovelAiImageProvider's status check and image
 * request).
 */
suspend fun <T> Call.useAndCloseSuspend(block: (Response) -> T): T = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { runCatching { cancel() } }
        val result = runCatching { execute().use(block) }
        cont.resumeWith(result)
    }
}

/**
 * Runs a coroutine body the Java code builds (a SuspendLambda taking scope and continuation, e.g.
 * `SavePresetJob(store, preset, null)`) on the IO dispatcher and returns what it returns.
 */
suspend fun runJob(job: Any): Any? = withContext(Dispatchers.IO) {
    val scope = this
    @Suppress("UNCHECKED_CAST")
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        (job as Function2<Any?, Any?, Any?>).invoke(scope, cont)
    }
}
