package app.ralbelix.chat2

import kotlinx.coroutines.flow.update

/**
 * Loads the memory document and the memory settings of one session; a failed
 * load leaves its part of the state empty.
 */
internal class MemorySnapshotLoadTask(
    private val viewModel: ChatViewModel,
    private val sessionId: String,
) {
    suspend operator fun invoke() {
        val document = runCatching {
            viewModel.memoryStore.documents.load(sessionId)
        }.getOrNull()
        val settings = runCatching {
            viewModel.memoryStore.settings.load()
        }.getOrNull()

        viewModel.stateFlow.update { state ->
            if (state.session?.id == sessionId) {
                state.copy(
                    statusMessage = document?.title ?: document?.fallbackTitle,
                    memoryChunks = document?.chunks.orEmpty(),
                    memoryPinned = document?.pinned == true,
                    memoryEnabled = settings?.enabled == true,
                    memoryVectorsEnabled = settings?.vectorsEnabled == true
                )
            } else {
                state
            }
        }
    }
}
