/*
 * Persists one chat mutation once the commit before it has finished, which keeps commits in order.
 * The receipt must echo the request's operation id and the accepted revision, and must report
 * persisted; only then does the committer complete with it. Any failure completes the committer
 * exceptionally, including a bad receipt or a failed earlier commit.
 */
package app.script

import app.ralbelix.core.extension.CommitReceipt
import app.ralbelix.core.extension.MutationRequest
import app.ralbelix.chat2.ChatPersistence
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

suspend fun CommitMutation(
    transactionRef: Deferred<CommitReceipt>?,
    store: StatusLambda,
    request: MutationRequest,
    resultRef: Snapshot,
    versionRef: AcceptedRevision,
    committer: CompletableDeferred<CommitReceipt>,
    errorRef: WriteState,
) {
    try {
        // Wait for the previous commit before writing this one
        transactionRef?.await()
        val receipt = (store.chatStore as ChatPersistence).commit(
            request = request,
            chat = resultRef.value,
        )
        if (receipt.operationId != request.operationId || receipt.revision != versionRef.revision || !receipt.persisted) {
            throw IllegalStateException("Persistence returned an invalid receipt for ${request.operationId}")
        }
        committer.complete(receipt)
    } catch (error: Throwable) {
        // The error and the pending operation id are set together under the lock, so a reader
        // holding it sees both or neither.
        synchronized(store.lock) {
            errorRef.value = error
            store.pending.add(request.operationId)
        }
        committer.completeExceptionally(error)
    }
}
