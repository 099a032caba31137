/*
 * Suspends until the view model has persisted the given creation session.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession

internal class FinalizeSessionCoroutine(private val viewModel: CharacterCreationViewModel, private val session: CreationSession) {
    suspend fun invoke() = viewModel.persistSession(session)
}
