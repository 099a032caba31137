package app.creation.flow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.LoreDraft
import app.ralbelix.feature.creation.CharacterDraft
import app.ralbelix.feature.creation.CreationTurn
import app.ralbelix.core.model.WorldBook
import kotlinx.coroutines.flow.update
import java.io.ByteArrayOutputStream

// The creation flow's files name one class under several names; these join them to the declared one.
typealias CreationViewModel = CharacterCreationViewModel
typealias PromptKind = CreationKind
typealias DebugStateUtils = CreationQuestion
typealias ModelReply = CreationQuestion
typealias CreationStepLabel = CreationChoice
typealias SettingsGroupA = CreationChoice

/** A question the agent asks the user (its ask_user step): a title and the choices offered. */
data class CreationQuestion(@JvmField val title: String, @JvmField val groups: List<CreationChoice>) {
    val choices: List<CreationChoice> get() = groups
}

/** One offered answer: [id] is what selectChoice sends back; [title] and [detail] are shown. */
data class CreationChoice(@JvmField val id: String, @JvmField val title: String, @JvmField val detail: String = "")

/**
 * Kotlin's copy of the Java UI state, taking each field also under the names the jobs write it by
 * (working = busy, session = current, errorText/errorMessage = error, statusText/statusMessage/
 * message/notice/note = info, phase = modelPhase, streamText = liveOutput, reasoning = liveReasoning,
 * streamMessage = liveAssistantMessage, ...). The names of a job's "clear everything" list that
 * have no field of their own clear the live field they stand beside (see each default).
 */
@Suppress("UNCHECKED_CAST")
fun CreationUiState.copy(
    sessions: List<*> = this.sessions, current: CreationSession? = this.current, coverPreviewPng: ByteArray? = this.coverPreviewPng,
    busy: Boolean = this.busy, extractionProgress: String = this.extractionProgress, operationLabel: String = this.operationLabel,
    modelPhase: String = this.modelPhase, liveReasoning: String = this.liveReasoning, liveOutput: String = this.liveOutput,
    liveAssistantMessage: String = this.liveAssistantMessage, operationStartedAtMillis: Long = this.operationStartedAtMillis,
    modelElapsedMillis: Long = this.modelElapsedMillis, firstDeltaMillis: Long? = this.firstDeltaMillis,
    lastDeltaMillis: Long? = this.lastDeltaMillis, deltaCount: Int = this.deltaCount, providerLabel: String = this.providerLabel,
    toolEvents: List<Any?> = this.toolEvents, pendingQuestion: CreationQuestion? = this.pendingQuestion, error: String? = this.error,
    info: String? = this.info,
    // other names of the same fields
    records: List<*> = sessions, session: CreationSession? = current, currentCoverBytes: ByteArray? = coverPreviewPng,
    exportedPath: ByteArray? = currentCoverBytes, working: Boolean = busy,
    outboxText: String = extractionProgress, streamStatus: String = outboxText, currentTaskId: String = streamStatus,
    outboxChoice: String = operationLabel, currentTaskLabel: String = outboxChoice,
    phase: String = modelPhase, currentTaskStage: String = phase,
    reasoning: String = liveReasoning, reasoningBuffer: String = reasoning, currentTaskDetail: String = reasoningBuffer,
    streamText: String = liveOutput, currentTaskLog: String = streamText,
    streamMessage: String = liveAssistantMessage, streamBuffer: String = streamMessage, currentTaskPrompt: String = streamBuffer,
    streamStartedMillis: Long = operationStartedAtMillis, workingSnapshotId: Long = streamStartedMillis,
    currentTaskActivityAt: Long = workingSnapshotId,
    streamElapsedMillis: Long = modelElapsedMillis, lastChunkAt: Long = streamElapsedMillis, currentTaskFinishedAt: Long = lastChunkAt,
    streamFirstDeltaMillis: Long? = firstDeltaMillis, modelFirstDeltaAtMillis: Long? = streamFirstDeltaMillis,
    firstDeltaAtMillis: Long? = modelFirstDeltaAtMillis, streamDraft: Long? = firstDeltaAtMillis, currentTaskResult: Long? = streamDraft,
    streamLastDeltaMillis: Long? = lastDeltaMillis, modelLastDeltaAtMillis: Long? = streamLastDeltaMillis,
    endedAtMillis: Long? = modelLastDeltaAtMillis, streamUpdate: Long? = endedAtMillis, currentTaskSource: Long? = streamUpdate,
    streamDeltaCount: Int = deltaCount, modelDeltaCount: Int = streamDeltaCount, chunkCount: Int = modelDeltaCount,
    currentTaskProgress: Int = chunkCount,
    activeProviderLabel: String = providerLabel, modelLabel: String = activeProviderLabel, currentTaskMediaId: String = modelLabel,
    pendingChoices: List<Any?> = toolEvents, choices: List<Any?> = pendingChoices, pendingEntries: List<Any?> = choices,
    currentTaskSteps: List<Any?> = pendingEntries,
    filterContext: CreationQuestion? = pendingQuestion, pendingChoice: CreationQuestion? = filterContext,
    pendingAction: CreationQuestion? = pendingChoice,
    errorText: String? = error, errorMessage: String? = errorText,
    statusText: String? = info, statusMessage: String? = statusText, message: String? = statusMessage,
    notice: String? = message, note: String? = notice, selectedEntry: String? = note,
): CreationUiState = CreationUiState(
    records, session, exportedPath, working, currentTaskId, currentTaskLabel, currentTaskStage, currentTaskDetail,
    currentTaskLog, currentTaskPrompt, currentTaskActivityAt, currentTaskFinishedAt, currentTaskResult, currentTaskSource,
    currentTaskProgress, currentTaskMediaId, currentTaskSteps, pendingAction, errorMessage, selectedEntry,
)

/** A fresh state: nothing loaded, not busy (the Java four-argument form starts busy unless told). */
fun CreationUiState(
    sessions: List<*> = emptyList<Any>(), current: CreationSession? = null, coverPreviewPng: ByteArray? = null,
    busy: Boolean = false, records: List<*> = sessions,
): CreationUiState = CreationUiState(records, current, coverPreviewPng, 8).copy(busy = busy)

val CreationUiState.records: List<*> get() = sessions
val CreationUiState.working: Boolean get() = busy
val CreationUiState.session: CreationSession? get() = current

/** The model's reply text of a turn (the Java result calls it message). */
val ConverseResult.reply: String get() = message

/** The extraction reading of an agent reply: its lore list, and its message as the source summary. */
val AgentReply.entries: List<LoreDraft>?
    @Suppress("UNCHECKED_CAST") get() = lore as List<LoreDraft>?
val AgentReply.memorySummary: String? get() = message.ifBlank { null }

/** The picker's row built with Kotlin names. */
fun WorldBookSource(sourceId: String, sourceName: String, entryCount: Int, fromDraft: Boolean): WorldBookSource =
    WorldBookSource(entryCount, sourceId, sourceName, fromDraft)

/** The export launchers: the CreateDocument launcher the screen remembers (c.h_2), given the suggested name. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias CreationLauncher<T> = c.ResultLauncher

fun CreationLauncher<*>.accept(input: Any?) = launch(input)

/** Writes [data] to the document at [uri] (truncating it). */
fun Context.writeUriBytes(uri: Uri, data: ByteArray) {
    val out = contentResolver.openOutputStream(uri, "wt") ?: throw IllegalStateException("No output stream for $uri")
    out.use { it.write(data) }
}

/** The picked image decoded and written again as PNG (any format Android decodes), or null. */
fun ByteArray.processImageBytes(): ByteArray? {
    val bitmap: Bitmap = BitmapFactory.decodeByteArray(this, 0, size) ?: return null
    val out = ByteArrayOutputStream()
    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null
    return out.toByteArray()
}

/**
 * The merged lambda class the screens build: kind 0 (the turn's tool-event sink) appends each
 * CreationToolEvent to the state's log; kind 12 (the world-book name field) sets the session's
 * world name.
 */
class StatusLambda(private val viewModel: CharacterCreationViewModel, private val kind: Int = 0) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            12 -> viewModel.setWorldName(value as String)
            else -> {
                val event = value as CreationToolEvent
                viewModel.state.update { it.copy(toolEvents = it.toolEvents + event) }
            }
        }
    }
}

// String lookups the jobs make under other names, handed on to the app's getLocalizedString.
internal object Strings {
    fun text(key: String, vararg args: Any?): String = app.ralbelix.creation.getLocalizedString(key, *args)
}

internal object MenuBookStrings {
    fun get(key: String, vararg args: Any?): String = app.ralbelix.creation.getLocalizedString(key, *args)
}

internal fun getStr(key: String, vararg args: Any?): String = app.ralbelix.creation.getLocalizedString(key, *args)

/** The name the library keeps a saved card under (its id). */
val app.ralbelix.core.model.CharacterCard.fileName: String get() = id

/** The name the library keeps a saved world book under (its id). */
val app.ralbelix.core.model.WorldBook.fileName: String get() = id

/**
 * The session's copy under the other names the flow writes fields by: session id, entries (lore),
 * the world name, the cover URL, and the source bookkeeping of the paste job (spine title = source
 * name, dense text = the stored source's id, page index = extracted characters, char count =
 * source length, checked-at = updated-at).
 */
fun CreationSession.copy(
    id: String = this.id, kind: CreationKind = this.kind, turns: List<CreationTurn> = this.turns,
    draft: CharacterDraft = this.draft, coverPath: String = this.coverPath, title: String = this.title,
    loreDrafts: List<LoreDraft> = this.loreDrafts, sourceFileId: String = this.sourceFileId,
    sourceFileName: String = this.sourceFileName, extractedChars: Int = this.extractedChars,
    sourceLength: Int = this.sourceLength, memorySummary: String = this.memorySummary,
    localEditingOpen: Boolean = this.localEditingOpen, updatedAt: Long = this.updatedAt,
    loreCounter: Int = this.loreCounter, fileName: String = this.fileName, savedAt: Long = this.savedAt,
    linkedWorldBook: WorldBook? = this.linkedWorldBook, linkedBookMeta: String? = this.linkedBookMeta,
    worldBookRefs: List<String> = this.worldBookRefs, excludeWorldBook: Boolean = this.excludeWorldBook,
    pendingEdit: List<String>? = this.pendingEdit, worldBooks: List<WorldBook> = this.worldBooks,
    coverPrompt: String = this.coverPrompt,
    entries: List<LoreDraft> = loreDrafts, coverAssetUrl: String = coverPath, worldBookName: String = title,
    spineTitle: String = sourceFileName, denseEncyclopediaText: String = sourceFileId,
    denseEncyclopediaPageIndex: Int = extractedChars, denseEncyclopediaCharCount: Int = sourceLength,
    denseEncyclopediaCheckedAtMillis: Long = updatedAt,
): CreationSession = CreationSession(
    id, kind, turns, draft, coverAssetUrl, worldBookName, entries, denseEncyclopediaText, spineTitle,
    denseEncyclopediaPageIndex, denseEncyclopediaCharCount, memorySummary, localEditingOpen,
    denseEncyclopediaCheckedAtMillis, loreCounter, fileName, savedAt, linkedWorldBook, linkedBookMeta, worldBookRefs,
    excludeWorldBook, pendingEdit, worldBooks, coverPrompt,
)

