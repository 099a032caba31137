package app.ralbelix.viewmodel

import androidx.compose.runtime.State

/** 有错误时先显示，再调用 clearEditor */
internal suspend fun sharePrimaryTextCoroutine(
    stateFlow: State<WorldBookUiState>,
    sharer: EditorState,
    viewModel: WorldBookViewModel,
) {
    // Does nothing without an error; the editor is cleared only after sharing.
    val state = stateFlow.value.error
    if (state != null) {
        sharer.shareText(state)
        viewModel.clearEditor()
    }
}
