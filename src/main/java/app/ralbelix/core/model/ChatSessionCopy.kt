package app.ralbelix.core.model

import kotlinx.serialization.json.JsonObject

/**
 * Kotlin's named-argument copy of the Java session class. [variables] is the chat code's name for
 * the session's [ChatSession.metadata] (the chat variables live in it under "variables"): given,
 * it replaces the metadata.
 */
@Suppress("UNCHECKED_CAST")
fun ChatSession.copy(
    id: String = this.id,
    title: String = this.title,
    characterId: String? = this.characterId,
    groupId: String? = this.groupId,
    messages: List<ChatMessage> = this.messages as List<ChatMessage>,
    metadata: JsonObject = this.metadata ?: JsonObject(emptyMap()),
    variables: JsonObject = metadata,
    rawHeader: JsonObject = this.rawHeader,
    storageRevision: Long = this.storageRevision,
): ChatSession = ChatSession(id, title, characterId, groupId, messages, variables, rawHeader, storageRevision)

/** The session's metadata object under the chat code's name (GenerationChunkHandler merges into it). */
val ChatSession.variables: JsonObject
    get() = metadata ?: JsonObject(emptyMap())

/** The session's messages, typed. */
@Suppress("UNCHECKED_CAST")
val ChatSession.chatMessages: List<ChatMessage>
    get() = (messages ?: emptyList<ChatMessage>()) as List<ChatMessage>
