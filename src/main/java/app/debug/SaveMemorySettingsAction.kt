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
