/*
 * Stores the chosen image engine id under "image-engine-selected". It runs as a suspend lambda
 * whose invoke calls select.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderRegistry

class ImageEngineSelector(private val store: PresetBrowserViewModel, private val engineId: String, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = select()

    suspend fun select() {
        // Failures while persisting the selection are ignored
        runCatching {
            store.settingsStore.put(
                "image-engine-selected",
                if (ProviderRegistry.imageEngineIds.contains(this.engineId)) this.engineId else "comfyui"
            )
        }
    }
}
