package app.creation.flow

import kotlinx.coroutines.CoroutineScope

/**
 * The reference picker's confirm as SwitchLambda kind 19 builds it (view model, chosen ids, continuation): [ids] are
 * the picker's selection keys "<fromDraft>:<sourceId>" (WorldBookListLoader); the attachable world books whose key is
 * chosen are attached to the open session (attachWorldBooks, as SessionBuilderJob does with the sources themselves).
 */
class SelectIdsJob(
    private val viewModel: CharacterCreationViewModel,
    private val ids: List<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val keys = ids.map { it.toString() }.toSet()
        val sources = viewModel.loadAttachableWorldBooks().filter { "${it.fromDraft}:${it.sourceId}" in keys }
        viewModel.attachWorldBooks(sources)
    }
}
