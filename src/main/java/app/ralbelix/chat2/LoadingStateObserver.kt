package app.ralbelix.chat2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class LoadingStateObserver(
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Boolean?>
) {
    suspend fun observe(scope: PointerInputScope) {
        val collector = LoadingStateCollector(loadingState, errorState)
        // awaitEachGesture reruns the block after each gesture, so the one collector handles every
        // press in turn.
        scope.awaitEachGesture {
            with(collector) { collectIn() }
        }
    }
}
