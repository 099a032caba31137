/*
 * Extracts entries from a session's source text in chunks, as a coroutine. It reads the text, asks
 * the chunker for the next range after the extracted offset, sends that range to the provider
 * service, keeps the accepted entries and saves the session before moving on. Progress, phase and
 * live-stream fields in the owner's state change around each step, and the finally block clears
 * busy on every exit path. Because extractedChars is saved after each chunk, a later run continues
 * from the saved offset.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.CreationTurn
import app.creation.flow.SourceChunker.Companion as IconCache
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString
import kotlin.coroutines.cancellation.CancellationException

class SourceExtractTask(
    private val owner: CreationViewModel,
    private val session: CreationSession,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched by the lore panel's extract button (selection/StateActionLambda kind 7), kept as sendJob. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        var current: CreationSession = session
        // Marks the task busy, clears the previous error and resets the streaming counters before
        // any I/O, so the UI shows the operation at once.
        owner.state.update {
            it.copy(
                busy = true,
                operationLabel = Strings.text("crvm_op_extract"),
                modelPhase = Strings.text("crvm_phase_reading_source"),
                liveReasoning = "",
                liveOutput = "",
                liveAssistantMessage = "",
                operationStartedAtMillis = System.currentTimeMillis(),
                modelElapsedMillis = 0,
                modelFirstDeltaAtMillis = null,
                modelLastDeltaAtMillis = null,
                modelDeltaCount = 0,
                activeProviderLabel = "",
                error = null,
            )
        }
        try {
            val text: String = owner.repository.readSourceText(session.id, session.sourceFileId)

            // extractedChars is an offset into this text, so a length that differs from
            // sourceLength aborts the run through the generic catch before any chunk is sent.
            if (text.length != session.sourceLength) {
                throw IllegalArgumentException(Strings.text("crvm_error_source_length_mismatch"))
            }

            // The plan is made once from the starting offset. completedChunks seeds the counter,
            // and totalChunks is shown as the progress total.
            val chunk: SourceChunker = IconCache.plan(session.extractedChars, text)
            var progress: Int = chunk.completedChunks

            // Works through the source chunk by chunk, saving the session after each one.
            while (true) {
                // Uses current rather than session, so each pass starts at the end of the chunk
                // saved last. A null result ends the loop.
                val next = IconCache.nextChunk(current.extractedChars, text) ?: break
                progress += 1

                owner.state.update {
                    it.copy(
                        extractionProgress = Strings.text(
                            "crvm_extract_progress_chunk",
                            progress,
                            chunk.totalChunks,
                            next.start,
                            next.end,
                            text.length,
                            current.extractedChars
                        ),
                        modelPhase = Strings.text("crvm_phase_extract_chunk", progress),
                        liveReasoning = "",
                        liveOutput = "",
                        liveAssistantMessage = "",
                        modelElapsedMillis = 0,
                        modelFirstDeltaAtMillis = null,
                        modelLastDeltaAtMillis = null,
                        modelDeltaCount = 0,
                    )
                }
                // owner::onStreamUpdate receives streaming updates while the provider works on
                // this chunk.
                val result: AgentReply = owner.providerService.extractChunk(next, session.sourceFileName, owner::onStreamUpdate)

                owner.state.update {
                    it.copy(modelPhase = Strings.text("crvm_phase_verify_chunk", progress))
                }
                val safeEntries = result.entries ?: emptyList()
                // Entries without locatable evidence in the source text are not accepted.
                val accepted = IconCache.acceptEntries(next, safeEntries, session.sourceFileName, session.sourceFileId)
                // A null entries list counts as zero. For example, 5 returned and 3 accepted gives
                // rejectedCount 2.
                val rejectedCount: Int = safeEntries.size - accepted.size
                val updated = IconCache.mergeEntries(current.entries, accepted)
                val memorySummary: String
                val summary: String = current.memorySummary
                // The first non-blank summary is kept. The reply's summary is used only while the
                // session has none, and a null reply summary becomes an empty string.
                if (summary.isBlank()) {
                    memorySummary = result.memorySummary ?: ""
                } else {
                    memorySummary = summary
                }
                // extractedChars advances to next.end, which is where the next nextChunk call
                // starts. The added agent turn records that offset and the accepted and rejected
                // counts.
                current = current.copy(
                    turns = current.turns + CreationTurn(
                        "agent",
                        "已提炼 " + next.end + "/" + text.length + " 字符，新增 " + accepted.size + " 条；" + rejectedCount + " 条因缺少可定位原文证据而未加入。"
                    ),
                    memorySummary = memorySummary,
                    entries = updated,
                    extractedChars = next.end,
                    updatedAt = System.currentTimeMillis(),
                )

                // Saving after each chunk means a later cancellation or failure loses only the
                // chunk in progress.
                owner.updateSession(current)

                owner.state.update {
                    it.copy(
                        session = current,
                        extractionProgress = Strings.text(
                            "crvm_extract_progress_saved",
                            current.extractedChars,
                            text.length,
                            current.entries.size
                        ),
                        modelPhase = Strings.text("crvm_phase_chunk_saved", progress)
                    )
                }
            }

            owner.state.update {
                it.copy(
                    modelPhase = Strings.text("crvm_phase_extract_done"),
                    notice = Strings.text("crvm_extract_done")
                )
            }

            // Any exception thrown while reloading is handled by the catch blocks below, the same
            // way as an extraction failure.
            owner.loadInitial()
        } catch (e: CancellationException) {
            // Chunks saved earlier stay saved. The exception is rethrown so the coroutine actually
            // ends.
            owner.state.update {
                it.copy(modelPhase = Strings.text("crvm_phase_extract_stopped"))
            }

            throw e
        } catch (err: Exception) {
            // Other failures are reported and the phase is marked interrupted, and the exception
            // is not rethrown.
            owner.reportError(err)

            owner.state.update {
                it.copy(modelPhase = Strings.text("crvm_phase_extract_interrupted"))
            }
        } finally {
            // Runs on success, failure and cancellation alike, so busy is cleared whenever this
            // task exits.
            owner.state.update {
                it.copy(busy = false)
            }
        }
    }
}
