package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the listeners of a store which item changed: each key (a chat session id, a persona id, a
 * preset category) goes out on the store's flow (StorageFacade's chatCache, personaCache,
 * presetCache). With no collector the key is dropped; a full buffer drops it too, never blocks.
 */
class ChangeNotifier<T>(val events: MutableSharedFlow<T>) {
    fun notifyChanged(key: T) {
        events.tryEmit(key)
    }
}
