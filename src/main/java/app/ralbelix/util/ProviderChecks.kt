package app.ralbelix.util

import app.ralbelix.ollama.ChatProvider

/** Whether the scene summary may use [this] provider (the provider's own answer, see ChatProvider.supportsSummary). */
fun ChatProvider.supportsSummary(): Boolean = this.supportsSummary()

/** The session with its memory mode stored in its metadata ("ralbelix_memory_mode", read back by SessionMemoryKt.findMemoryMode). */
fun app.ralbelix.core.model.ChatSession.withMemoryMode(mode: app.ralbelix.memory.MemoryMode): app.ralbelix.core.model.ChatSession {
    val metadata = this.metadata ?: kotlinx.serialization.json.JsonObject(emptyMap())
    return app.ralbelix.core.model.ChatSession(
        id, title, characterId, groupId, messages,
        kotlinx.serialization.json.JsonObject(metadata + ("ralbelix_memory_mode" to kotlinx.serialization.json.JsonPrimitive(mode.name))),
        rawHeader, storageRevision,
    )
}
