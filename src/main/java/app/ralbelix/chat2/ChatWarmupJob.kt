package app.ralbelix.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the config store's state and hands every value to the view model's collector.
 */
fun ChatViewModel.chatWarmupJob(): suspend CoroutineScope.() -> Unit = {
    configStore.state.collect(ChatViewModelCollector(this@chatWarmupJob, 3))
}
