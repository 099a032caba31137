/*
 * Gets the model list for one provider config by calling the chat provider's fetchModels and
 * returning its result unchanged.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.ollama.ChatProvider

class ProviderConfigHandler(private val service: ChatProvider, private val config: ProviderConfig) {
    suspend fun handle(): Any? {
        return this.service.fetchModels(this.config)
    }
}
