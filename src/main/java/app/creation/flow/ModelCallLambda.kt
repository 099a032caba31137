package app.creation.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.update

internal class ModelCallLambda(private val viewModel: CharacterCreationViewModel) {
    suspend fun classify(context: DebugStateUtils): String {
        val deferred = CompletableDeferred<String>()
        viewModel.choiceFilter = deferred

        // 把 context 上报到 UI 状态
        viewModel._state.update {
            it.copy(pendingQuestion = context)
        }

        try {
            // 挂起协程，直到 choiceFilter 被完成
            return deferred.await()
        } finally {
            // This runs on cancellation too, so choiceFilter and pendingQuestion never keep a
            // finished request.
            viewModel.choiceFilter = null
            viewModel._state.update { it.copy(pendingQuestion = null) }
        }
    }
}
