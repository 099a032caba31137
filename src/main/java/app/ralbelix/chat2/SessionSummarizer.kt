/*
 * Holds the state of in-flight summary and image generation jobs and runs the provider work behind
 * them. generateSummary loads the chosen provider's config and checks the provider and the
 * session's messages. It then lets SummaryValidator.generateValidated call provider.summarize and
 * judge each result, keeping a text log of the steps. loadSessions and summarizeWithProvider only
 * read stored data and pass it to a callback.
 */
package app.ralbelix.chat2

import app.charactercard.GalleryStore
import app.charactercard.StorageFacade
import model.MessageContent
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.Persona
import app.ralbelix.core.provider.ProviderSettings
import app.ralbelix.core.provider.ProviderRegistry
import app.prefs.PreferenceStore
import app.ralbelix.util.supportsSummary
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SessionSummarizer(
    @JvmField val memoryStore: StorageFacade,
    @JvmField val providerRegistry: ProviderRegistry,
    @JvmField val chatRepository: PreferenceStore,
    @JvmField val settingsStore: GalleryStore,
) {
    private var summaryJob: Job? = null
    private val sequence = AtomicLong(0L)

    /** The summary in flight as the view model sees it: the counter results are matched with, its job, its request. */
    val requestCounter: AtomicLong get() = sequence

    var job: Job?
        get() = summaryJob
        set(value) {
            summaryJob = value
        }

    @Volatile var pendingRequest: Any? = null

    /** The image generation in flight (GenerateImageAction): its job, request counter and session. */
    @JvmField @Volatile var imageJob: Job? = null

    @JvmField val imageRequestCounter = AtomicLong(0L)

    @JvmField @Volatile var imageSessionId: String? = null
    @Volatile var lastSummary: String? = null
        private set

    /**
     * The generated images of a session (its gallery) are read on the IO dispatcher, and the
     * callback gets the session id back so the caller can match the result to its request.
     */
    suspend fun loadSessions(cardId: String, onLoaded: (String, List<*>) -> Unit) {
        val sessions = withContext(Dispatchers.IO) {
            settingsStore.loadGallery(cardId)
        }
        onLoaded(cardId, sessions)
    }

    /**
     * Makes no summary: it reports whether any provider is configured, the configured ids, and the
     * active provider resolved from them.
     */
    suspend fun summarizeWithProvider(onResult: (Boolean, Set<String>, String) -> Unit) {
        val providerIds = ProviderSettings.configuredProviderIds(chatRepository)
        val activeProvider = ProviderSettings.resolveActiveProvider(chatRepository, providerIds)
        onResult(providerIds.isNotEmpty(), providerIds, activeProvider)
    }

    suspend fun generateSummary(
        card: CharacterCard,
        session: ChatSession,
        persona: Persona?,
        providerId: String,
        copyOnly: SummaryOptions,
        onProgress: (String) -> Unit,
    ): String {
        val log = StringBuilder()
        try {
            val config = ProviderSettings.loadConfig(chatRepository, providerId)
            log.appendLine("对话服务商：${config.providerId}；模型：${config.model.orEmpty()}")
            val provider = providerRegistry.findProvider(config.providerId)
                ?: throw IllegalStateException("找不到当前对话服务商：${config.providerId}")
            // These checks throw IllegalStateException, which the generic catch below logs and
            // reports through onProgress before rethrowing.
            check(provider.supportsSummary()) { "当前服务商不支持对话总结" }
            val userName = persona?.name ?: "User"
            // Only messages that SummaryValidator accepts are sent, and at least one of them must
            // have non-blank parsed text.
            val messages = SummaryValidator.summarizableMessages(session.messages)
            check(messages.any { MessageContent.parse(it).text.isNotBlank() }) { "当前会话没有可供总结的剧情正文" }
            // Counts provider calls and is incremented before each one, so the provider sees 1 on
            // the first attempt, 2 on the second, and so on.
            var attempts = 0
            // Holds the last rejection reason reported by the validator
            var failureReason = "模型未返回有效正文"
            val summary = SummaryValidator.generateValidated(
                copyOnly,
                { reason ->
                    failureReason = reason
                    log.appendLine(reason)
                },
            ) {
                attempts++
                provider.summarize(config, card, persona, userName, messages, attempts, log)
            }
            // A null result from the validator becomes an error that carries the last rejection
            // reason, or the default text if no reason was reported.
            return summary ?: throw IllegalStateException("场景总结校验失败，已停止生图：$failureReason")
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so it is neither logged nor reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            log.appendLine("\n失败原因：${e.message}")
            // onProgress is called only here, on failure, and receives the log built so far.
            onProgress(log.toString())
            throw e
        }
    }

}
