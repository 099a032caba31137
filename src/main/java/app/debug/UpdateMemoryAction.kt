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
    // Memory, busy and error state change only after a successful save; a failure sets only
    // errorState.
    runCatching {
        memoryRepository.saveSettings(settings)
    }.onSuccess {
        memoryState.value = settings
        busyState.value = false
        errorState.value = null
    }.onFailure {
        errorState.value = it.message
    }
}
