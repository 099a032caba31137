package app.ralbelix.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the session store's state for the lifetime of the launching scope; every
 * value goes to the view model's collector, which is also handed that scope.
 */
fun ChatViewModel.chatSessionJob(): suspend CoroutineScope.() -> Unit = {
    sessionStore.state.collect(ChatViewModelCollector(this@chatSessionJob, this, 2))
}
