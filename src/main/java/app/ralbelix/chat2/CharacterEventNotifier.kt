package app.ralbelix.chat2

/**
 * Reports an interrupted reply at [index] that was produced as a swipe: received,
 * swiped, rendered, then generation stopped.
 */
internal fun ChatEventEmitter.regenerationQuiet(index: Int): suspend () -> Unit = {
    extensionHost.emitEvent("message_received", index, "interrupted")
    extensionHost.emitEvent("message_swiped", index)
    extensionHost.emitEvent("character_message_rendered", index, "interrupted")
    extensionHost.emitEvent("generation_stopped")
}

/**
 * Reports an interrupted reply at [index]: received, rendered, then generation stopped.
 */
internal fun ChatEventEmitter.generationQuiet(index: Int): suspend () -> Unit = {
    extensionHost.emitEvent("message_received", index, "interrupted")
    extensionHost.emitEvent("character_message_rendered", index, "interrupted")
    extensionHost.emitEvent("generation_stopped")
}
