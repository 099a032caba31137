package app.ralbelix.core.memory

/**
 * The memory settings and per-session mode side of MemoryStore, as the settings sheet
 * (MemorySettingsLambda) and chat2's MemorySaveJob see it. MemoryStore is the one implementation, so
 * a MemoryStore passed where a MemoryManager is expected is the same object.
 */
interface MemoryManager {
    /** Applies a session's memory mode (rebuilds its document when the mode changes). */
    val modeStore: MemoryStore2

    suspend fun loadSettings(): MemorySettings

    suspend fun saveSettings(settings: MemorySettings)
}
