/*
 * Reports a message swipe to extensions. Calling it directly or through emit dispatches a
 * message_swiped event, then a message_updated event, each carrying the swipe index as its only
 * argument. It then calls ExtensionSupport.dispatchSwipe with the message and the trigger "swipe".
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.ChatMessage
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class MessageSwipeAction(
    private val viewModel: ChatViewModel,
    private val swipeIndex: Int,
) {
    /** The same as [invoke] (LoadMessageCoroutine hands the message on as a collector would). */
    suspend fun emit(message: ChatMessage) = invoke(message)

    suspend operator fun invoke(message: ChatMessage) {
        viewModel.extensionHost.dispatch(
            ExtensionEvent(
                "message_swiped",
                data = buildJsonObject {
                    put("args", buildJsonArray {
                        // The source array has one element, so args always holds exactly the index
                        // as converted by ExtensionSupport.toJsonElement.
                        for (arg in arrayOf<Any?>(swipeIndex)) add(ExtensionSupport.toJsonElement(arg))
                    })
                },
            ),
        )
        viewModel.extensionHost.dispatch(
            ExtensionEvent(
                "message_updated",
                data = buildJsonObject {
                    put("args", buildJsonArray {
                        for (arg in arrayOf<Any?>(swipeIndex)) add(ExtensionSupport.toJsonElement(arg))
                    })
                },
            ),
        )
        // Runs only after both dispatches return; if either one throws, this call is skipped.
        ExtensionSupport.dispatchSwipe(
            host = viewModel.extensionHost,
            index = swipeIndex,
            message = message,
            trigger = "swipe",
        )
    }
}
