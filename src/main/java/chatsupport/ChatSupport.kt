@file:JvmName("ChatSupportKt")

package chatsupport

import app.instruct.MacroContext
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.Persona
import kotlinx.serialization.json.JsonObject

/**
 * The macro context an edited message is processed in (CreationUpdateAction's edit of a message that is not the
 * user's): the card's fields, the user's name and persona description, and the session's "variables" entry as the
 * local variables (dropped when it is not a JSON object), as the edit's no-card context carries them.
 */
fun toPromptCharacter(card: CharacterCard, session: ChatSession, userName: String, persona: Persona?): MacroContext =
    MacroContext(
        card.name, userName, card.description, card.personality, card.scenario, card.exampleMessages,
        card.firstMessage, "", "", 0, 0, persona?.description ?: "", "", 0, "", "", "", "", card.id,
        card.alternateGreetings, null, session.metadata["variables"] as? JsonObject, 0,
    )
