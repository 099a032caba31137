/*
 * Shares the pending secondary text through the sharer and then clears the view model's messages.
 * With no pending text it does nothing.
 */
package app.ralbelix.viewmodel

import androidx.compose.runtime.State
import K.EditorState

/** 有 pendingSecondary 时先显示，再调用 resetFlags */
internal suspend fun shareSecondaryTextAltCoroutine(
    stateFlow: State<WorldBookUiState>,
    sharer: EditorState,
    viewModel: WorldBookViewModel,
) {
    val state = stateFlow.value.pendingSecondary
    if (state != null) {
        sharer.shareText(state)
        // Runs only after shareText returns, so the text is cleared only once it has been handed
        // off. If shareText throws, the text stays pending.
        viewModel.clearMessages()
    }
}

/** Built by the world-book list's snackbar effect (worldbook.WorldBookListScreen). */
class ShareSecondaryTextAltCoroutine(
    private val stateFlow: State<WorldBookUiState>,
    private val sharer: EditorState,
    private val viewModel: WorldBookViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = shareSecondaryTextAltCoroutine(stateFlow, sharer, viewModel)
}
