package app.ralbelix.core.memory

import kotlinx.serialization.Serializable

/**
 * One processed message in a MemoryDocument (MemoryDocument.processed is keyed by message id):
 * the hash of the text that was processed, the records it gave, and when. A message whose text
 * hash changed (edited, swiped) is processed again.
 */
@Serializable
data class MemoryProcessedItem(
    val hash: String,
    val recordIds: List<String> = emptyList(),
    val processedAtMillis: Long = 0L,
)
