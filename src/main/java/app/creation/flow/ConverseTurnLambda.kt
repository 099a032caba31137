/*
 * Runs one conversation turn of character creation. It adds the trimmed user message to the
 * session, resets the streaming fields in the view model state, saves the session and asks the
 * provider service for a reply. It then adds the agent's reply and saves again. During the
 * provider call, SessionProgressLambda saves partial drafts, showModelProgress and StatusLambda
 * report progress, and ModelCallLambda suspends until a pending question is answered. On
 * cancellation or failure the phase depends on whether a draft was saved, and working is cleared
 * in every case.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.CreationTurn
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class ConverseTurnLambda(
    private val session: CreationSession,
    private val userText: String,
    private val viewModel: CharacterCreationViewModel
) {
    suspend fun invoke() = dispose()

    suspend fun dispose() {
        val text = userText.trim()
        val turns = session.turns + CreationTurn("user", text)
        val preTurnSession = session.copy(turns = turns, updatedAt = System.currentTimeMillis())

        viewModel._state.update {
            it.copy(
                current = preTurnSession,
                working = true,
                streamText = "",
                operationLabel = getStr("crvm_op_converse"),
                phase = getStr("crvm_phase_preparing"),
                modelLabel = "",
                streamBuffer = "",
                reasoningBuffer = "",
                workingSnapshotId = System.currentTimeMillis(),
                lastChunkAt = 0L,
                streamDraft = null,
                streamUpdate = null,
                chunkCount = 0,
                streamStatus = "",
                error = null
            )
        }
        try {
            viewModel.exportSession(preTurnSession)

            // The provider gets the original session without the new user turn, and the trimmed
            // text separately. The user turn exists only in preTurnSession.
            val turn = viewModel.providerService.converse(session, userText.trim(),
                viewModel::showModelProgress,
                SessionProgressLambda(viewModel, preTurnSession)::invoke,
                StatusLambda(viewModel),
                ModelCallLambda(viewModel)::classify
            )
            viewModel._state.update { it.copy(phase = getStr("crvm_phase_verify_save")) }

            val agentMsg = if (turn.reply.isBlank()) {
                "草稿已更新，请检查右侧内容。"
            } else turn.reply
            // The history is built from preTurnSession rather than turn.session, so it holds
            // exactly the earlier turns, the user turn and this reply. localEditingOpen is cleared
            // because the turn finished.
            val agentTurn = turn.session.copy(
                turns = preTurnSession.turns + CreationTurn("agent", agentMsg),
                localEditingOpen = false,
                updatedAt = System.currentTimeMillis()
            )

            viewModel.exportSession(agentTurn)
            viewModel._state.update {
                it.copy(current = agentTurn, phase = getStr("crvm_phase_turn_done"), message = null)
            }
            viewModel.loadInitial()
        } catch (e: CancellationException) {
            // SessionProgressLambda sets localEditingOpen to true when it saves a draft, so this
            // tells whether partial work was kept before the stop.
            viewModel._state.update {
                it.copy(
                    phase = if (it.current?.localEditingOpen == true) getStr("crvm_phase_stopped_saved") else getStr("crvm_phase_stopped_not_applied")
                )
            }
            // Rethrown so the cancellation still reaches the caller.
            throw e
        } catch (error: Exception) {
            viewModel.reportError(error)
            viewModel._state.update {
                it.copy(
                    phase = if (it.current?.localEditingOpen == true) getStr("crvm_phase_interrupted_saved") else getStr("crvm_phase_turn_failed")
                )
            }
        } finally {
            viewModel._state.update { it.copy(working = false) }
        }
    }
}
