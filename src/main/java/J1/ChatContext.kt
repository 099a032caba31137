package J1

import app.ralbelix.core.model.Persona

/**
 * What a reply is generated for besides the card and the history (GenerationChunkHandler): the
 * persona the user speaks as, null when none is set; its name stands for {{user}} ("User" without).
 */
class ChatContext(@JvmField val persona: Persona?) {
    val userName: String get() = persona?.name ?: "User"
}
