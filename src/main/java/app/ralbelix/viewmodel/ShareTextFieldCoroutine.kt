package app.ralbelix.viewmodel

import androidx.compose.runtime.State
import K.EditorState

/** 有错误时先显示，再调用 clearError */
internal suspend fun shareTextFieldCoroutine(
    stateFlow: State<WorldBookUiState>,
    sharer: EditorState,
    viewModel: WorldBookViewModel,
) {
    // Does nothing without an error; the error is cleared only after sharing.
    val state = stateFlow.value.error
    if (state != null) {
        sharer.shareText(state)
        viewModel.clearError()
    }
}

/** Built by the world-book list's snackbar effect (worldbook.WorldBookListScreen). */
class ShareTextFieldCoroutine(
    private val stateFlow: State<WorldBookUiState>,
    private val sharer: EditorState,
    private val viewModel: WorldBookViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = shareTextFieldCoroutine(stateFlow, sharer, viewModel)
}
