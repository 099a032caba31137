@file:JvmName("ChatMessagesKt")

package chat

/**
 * Prompt-list helpers of the template pass (PromptRenderer: [GENERATE] and @INJECT placement).
 */

/**
 * The list index that lies [depth] messages from the end of [messages]: depth 0 is the end (after
 * the last message), depth 1 the position before the last message, and so on, as the prompt
 * builder counts depths. The result may fall outside the list; callers clamp it.
 */
fun depthToIndex(depth: Int, messages: List<*>): Int = messages.size - depth

/**
 * [first] and [second] joined by a line break; a blank side is left out, so nothing is joined
 * to an empty message with a stray newline.
 */
fun joinText(first: String, second: String): String = when {
    first.isBlank() -> second
    second.isBlank() -> first
    else -> first + "\n" + second
}
