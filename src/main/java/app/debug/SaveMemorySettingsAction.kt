package app.debug

import androidx.compose.runtime.MutableState
import app.ralbelix.core.memory.MemorySettings
import app.ralbelix.core.memory.MemoryStore

suspend fun saveMemorySettingsAction(
    memoryRepository: MemoryStore,
    settings: MemorySettings,
    errorState: MutableState<String?>
) {
    // Only a failed save touches errorState; success leaves any earlier message in place.
    runCatching {
        memoryRepository.saveSettings(settings)
    }.onFailure {
        errorState.value = it.message
    }
}

/**
 * `new SaveMemorySettingsAction(store, settings, errorState, null)` launched by the memory card
 * (BridgeAction): the state arrives as the stand-in state type and is the same cell.
 */
class SaveMemorySettingsAction(
    private val memoryRepository: MemoryStore,
    private val settings: MemorySettings,
    private val errorState: N.a0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        saveMemorySettingsAction(memoryRepository, settings, errorState as MutableState<String?>)
}
