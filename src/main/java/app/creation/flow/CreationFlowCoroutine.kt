/*
 * Checks the current creation session in one pass. It applies the pending edit, exports the
 * session before and after, reloads the session list and, only on success, sends a fixed prompt
 * message. The busy flag in the shared state is both the re-entry guard and the progress signal.
 * It is set at the start and cleared in finally on every outcome. CreationFlowCoroutine wraps the
 * check as a suspend function that takes a scope.
 */
package app.creation.flow

import app.ralbelix.feature.creation.applyPendingEdit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun CreationViewModel.checkCreation() {
    val current = state.value.current ?: return
    // A second call while one is running, or a session with no pending edit, does nothing.
    if (state.value.busy || current.pendingEdit == null) return
    // Set only when the whole check finished without error
    var refreshAfterFinally = false
    // Clears any earlier error so a failure from this run is the only one shown.
    state.update { it.copy(busy = true, error = null) }
    try {
        exportSession(current)
        val checked = applyPendingEdit(current)
        exportSession(checked)
        // Rebuild the state, keeping only the session list
        state.update { CreationUiState(sessions = it.sessions, current = checked, busy = false) }
        // join() waits for the reload to finish before success is recorded, so the message goes
        // out only after the list is refreshed.
        loadInitial().join()
        refreshAfterFinally = true
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than reported as an error, and finally still clears
        // busy.
        throw e
    } catch (e: Exception) {
        reportError(e)
    } finally {
        state.update { it.copy(busy = false) }
    }
    // The message is sent outside the try, after busy is already false, so an exception from it
    // reaches the caller.
    if (refreshAfterFinally) {
        sendMessage("\u3010\u521b\u4f5c\u8d77\u70b9\u3011\u4f9d\u636e\u5df2\u9009\u4e3b\u4e16\u754c\u4e66\u7684\u4e16\u754c\u89c2\uff0c\u4ee5\u53ca\u8f85\u52a9\u53c2\u8003\u4e16\u754c\u4e66\uff0c\u521b\u4f5c\u72ec\u7acb\u3001\u53ef\u590d\u7528\u7684\u901a\u7528\u52bf\u529b\u4e16\u754c\u4e66\u3002\u5148\u5206\u9875\u8bfb\u53d6\u5404\u53c2\u8003\u4e66\u7684\u8bbe\u5b9a\uff0c\u9075\u5b88\u4e3b\u4e16\u754c\u4e66\u7684\u65f6\u4ee3\u3001\u529b\u91cf\u4f53\u7cfb\u3001\u5386\u53f2\u4e0e\u5730\u7406\uff1b\u8f85\u52a9\u4e66\u6709\u51b2\u7a81\u65f6\u5148\u5411\u7528\u6237\u63d0\u95ee\u3002\u5199\u51fa\u6709\u5dee\u5f02\u7684\u4e3b\u8981\u52bf\u529b\uff1a\u8d77\u6e90\u3001\u76ee\u6807\u3001\u7ec4\u7ec7\u4e0e\u6743\u529b\u7ed3\u6784\u3001\u4ee3\u8868\u4eba\u7269\u3001\u8d44\u6e90\u4e0e\u52bf\u529b\u8303\u56f4\u3001\u5bf9\u5916\u5173\u7cfb\u3001\u5185\u90e8\u77db\u76fe\u3001\u884c\u52a8\u65b9\u5f0f\u3001\u52a0\u5165\u6761\u4ef6\u53ca\u5267\u60c5\u94a9\u5b50\u3002\u5404\u6761\u76ee\u72ec\u7acb\u53ef\u7406\u89e3\uff0c\u914d\u7f6e\u53ef\u89e6\u53d1\u7684\u5173\u952e\u8bcd\uff0c\u533a\u5206\u65e2\u6709\u4e8b\u5b9e\u548c\u65b0\u521b\u4f5c\u3002\u907f\u514d\u4f9d\u8d56\u67d0\u4e00\u73a9\u5bb6\u3001\u5355\u4e00\u89d2\u8272\u6216\u5f00\u573a\u5267\u60c5\uff0c\u4e0d\u6539\u5199\u53c2\u8003\u4e66\u3002\u4fe1\u606f\u4e0d\u8db3\u5148\u8be2\u95ee\u7528\u6237\uff0c\u5b8c\u6210\u540e\u8bf4\u660e\u54ea\u4e9b\u8bbe\u5b9a\u6765\u81ea\u53c2\u8003\u4e66\u3001\u54ea\u4e9b\u662f\u65b0\u589e\u8bbe\u8ba1\u3002")
    }
}

/** The faction world-book job as Java builds it: (view model, continuation). */
class CreationFlowCoroutine(
    private val viewModel: CreationViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation runs one check.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.checkCreation()
}
