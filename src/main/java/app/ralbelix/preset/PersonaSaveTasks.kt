package app.ralbelix.preset

import app.charactercard.StorageFacade
import app.ralbelix.core.model.Persona
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Writes [persona] through the storage facade (the persona editor, kind 4: [PresetBrowserViewModel.context]),
 * then reads the personas again into the state; busy while it runs, the outcome in the status or error text.
 */
internal suspend fun PresetBrowserViewModel.savePersonaTask(persona: Persona) {
    val storageFacade = context as StorageFacade
    state.update { it.copy(busy = true, errorMessage = null) }
    try {
        storageFacade.savePersona(persona)
        val refreshed = storageFacade.loadPersonas()
        state.update { it.copy(personas = refreshed, busy = false, statusMessage = getLocalizedString("persctl_saved")) }
    } catch (e: CancellationException) {
        state.update { it.copy(busy = false) }
        throw e
    } catch (e: Exception) {
        state.update { it.copy(busy = false, errorMessage = getLocalizedString("persctl_save_failed", e.message)) }
    }
}

/** The persona dialog's save of a new persona (MultiActionFunction kind 9): a fresh id, the given name and description. */
class CreatePersonaAction(
    private val editor: PresetBrowserViewModel,
    private val name: String,
    private val description: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        editor.savePersonaTask(Persona(UUID.randomUUID().toString(), name.trim(), description))
}

/**
 * The persona dialog's save of an existing persona (MultiActionFunction kind 9): the persona with [id] gets the new
 * name and description; its avatar and metadata stay (a persona not in the list is written anew under its id).
 */
class UpdatePersonaAction(
    private val editor: PresetBrowserViewModel,
    private val id: String,
    private val name: String,
    private val description: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = editor.state.value.personas.firstOrNull { it.id == id }
        val updated = if (current != null) Persona.`copy$default`(current, name.trim(), description, 0)
        else Persona(id, name.trim(), description)
        editor.savePersonaTask(updated)
    }
}
