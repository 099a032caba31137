package app.ralbelix.ollama

import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderCapability
import app.ralbelix.core.provider.ProviderModel
import app.ralbelix.core.provider.ProviderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * One back end the app can talk to (chat, model list, status check). The registry
 * (ProviderRegistry) holds the list TaskRunner kind 17 builds; the settings screens list them by
 * [id] and [name], the chat looks one up by id and collects [generate].
 *
 * The code reads the same members under several names (providerId / id / getId(),
 * displayName / name / displayName()); the aliases below hand on to the two properties.
 */
interface ChatProvider {
    val providerId: String
    val displayName: String

    /** What the provider can do, by ProviderCapability name (chat, images, ...). */
    val capabilities: Set<ProviderCapability>

    val id: String get() = providerId
    val name: String get() = displayName
    fun displayName(): String = displayName
    fun id(): String = providerId
    fun name(): String = displayName

    /** Streams the reply as GenerateChunk.Delta frames and ends with Completed or Failed. */
    fun generate(config: ProviderConfig, request: GenerateRequest): Flow<GenerateChunk>

    /** Blocking model list (called on an IO dispatcher). */
    fun listModels(config: ProviderConfig): List<ProviderModel>

    /** The model list for the settings picker, read off the main thread. */
    suspend fun fetchModels(config: ProviderConfig): List<ProviderModel> =
        withContext(Dispatchers.IO) { listModels(config) }

    /** Connection test shown in the settings status row. */
    suspend fun checkStatus(config: ProviderConfig): ProviderStatus

    /** Whether the scene summary (SessionSummarizer) may use this provider: text providers only. */
    fun supportsSummary(): Boolean = true
}
