package preset

import app.charactercard.ChatLayout
import app.charactercard.FileStore
import app.ralbelix.core.model.Persona
import app.events.ChangeNotifier
import java.nio.file.Path
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import util.runJob

/**
 * The persona role (StorageFacade.personaService; in the first commit the persona constructor of
 * the merged app.markup.Dispatcher): personas are `<id>.json` files in user/; each save or delete
 * announces the id on [notifier]. The bodies are the Java jobs LoadPersonasAction,
 * SavePersonaAction and DeletePresetAction, which read the fields below.
 */
class PersonaService(paths: ChatLayout, @JvmField val json: Json, @JvmField val files: FileStore, events: MutableSharedFlow<String>) {
    @JvmField val dir: Path = paths.dir
    @JvmField val notifier = ChangeNotifier(events)

    /** Every persona file: id = file stem, name (else the id), description (else ""), avatar. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPersonas(): List<Persona> = runJob(LoadPersonasAction(this, null)) as List<Persona>

    suspend fun savePersona(persona: Persona) {
        runJob(SavePersonaAction(this, persona, null))
    }

    /** A missing file is no error; listeners are told either way. */
    suspend fun deletePersona(id: String) {
        runJob(DeletePresetAction(this, id, null))
    }
}
