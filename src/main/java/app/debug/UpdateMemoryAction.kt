/*
 * Saves memory settings through the store. Only on success does it publish them to the memory
 * state, clear the busy flag and clear the error; on failure it records only the exception
 * message. UpdateMemoryAction wraps the same call as a suspend lambda on a CoroutineScope and
 * casts its N.a0_2 arguments to the typed state cells.
 */
package app.debug

import androidx.compose.runtime.MutableState
import app.ralbelix.core.memory.MemorySettings
import app.ralbelix.core.memory.MemoryStore

suspend fun updateMemoryAction(
    memoryRepository: MemoryStore,
    settings: MemorySettings,
    memoryState: MutableState<MemorySettings>,
    busyState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    runCatching {
        memoryRepository.saveSettings(settings)
    }.onSuccess {
        memoryState.value = settings
        busyState.value = false
        errorState.value = null
    }.onFailure {
        // memoryState and busyState are left untouched on failure, so the busy flag keeps its
        // previous value.
        errorState.value = it.message
    }
}

/**
 * `new UpdateMemoryAction(store, settings, memoryState, busyState, errorState, null)` launched when
 * the memory limit is saved (SaveCharacterAction); the states are the same cells under the stand-in
 * state type.
 */
class UpdateMemoryAction(
    private val memoryRepository: MemoryStore,
    private val settings: MemorySettings,
    private val memoryState: N.a0_2,
    private val busyState: N.a0_2,
    private val errorState: N.a0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the save runs in whichever coroutine invokes this lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateMemoryAction(
        memoryRepository, settings, memoryState as MutableState<MemorySettings>,
        busyState as MutableState<Boolean>, errorState as MutableState<String?>,
    )
}
