@file:JvmName("CreationKtHelpers")

package forms

import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.copy

/** [message] with its text replaced by [text]: the shown text, and the shown variant's text when it has variants. */
fun replaceText(message: ChatMessage, text: String): ChatMessage {
    val swipes = if (message.swipeId in message.swipes.indices) message.swipes.toMutableList().also { it[message.swipeId] = text } else message.swipes
    return message.copy(content = text, swipes = swipes)
}
