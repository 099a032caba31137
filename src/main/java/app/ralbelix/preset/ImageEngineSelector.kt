package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderRegistry
import app.markup.Dispatcher

class ImageEngineSelector(private val store: Dispatcher, private val engineId: String) {
    suspend fun select() {
        // Failures while persisting the selection are ignored
        runCatching {
            // An id not in ProviderRegistry.imageEngineIds is stored as "comfyui" instead.
            store.settingsStore.put(
                "image-engine-selected",
                if (ProviderRegistry.imageEngineIds.contains(this.engineId)) this.engineId else "comfyui"
            )
        }
    }
}
