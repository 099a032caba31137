/*
 * Lets the view model's field edits be used as a suspend function value, forwarding each call to
 * messageActions.updateMessageField.
 */
package app.ralbelix.chat2

internal class MessageFieldUpdate(
    private val owner: ChatViewModel,
) : suspend (Int, String, String) -> Boolean {
    override suspend fun invoke(
        index: Int,
        field: String,
        value: String,
    ): Boolean = with(owner.messageActions) {
        // The state is read when invoke runs, so each edit works on the latest snapshot rather
        // than one captured earlier.
        updateMessageField(index, field, value, owner.stateFlow.value, ChatStateUpdater(owner, 16))
    }
}
