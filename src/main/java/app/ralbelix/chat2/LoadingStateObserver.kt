package app.ralbelix.chat2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class LoadingStateObserver(
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<Boolean?>
) : I2.e_2 {
    /** The pointer-input block as ChatBackdropContent builds it (the states, and the coroutine's completion). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(loadingState: N.a0_2, errorState: N.a0_2, completion: Any?) :
        this(loadingState as MutableState<Boolean?>, errorState as MutableState<Boolean?>)

    /** As the pointer input runs the block: (PointerInputScope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val block: suspend (PointerInputScope) -> Unit = ::observe
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    suspend fun observe(scope: PointerInputScope) {
        val collector = LoadingStateCollector(loadingState, errorState)
        // awaitEachGesture reruns the block after each gesture, so the one collector handles every
        // press in turn.
        scope.awaitEachGesture {
            with(collector) { collectIn() }
        }
    }
}
