package preset

import app.charactercard.ChatLayout
import app.charactercard.FileStore
import app.charactercard.resolveFile
import app.ralbelix.core.model.Persona
import app.events.ChangeNotifier
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The persona role (StorageFacade.personaService; in the first commit the persona constructor of
 * the merged app.markup.Dispatcher, whose jobs are LoadPersonasAction, SavePersonaAction and
 * DeletePresetAction): personas are `<id>.json` files in user/; each save or delete announces the
 * id on [notifier].
 */
class PersonaService(paths: ChatLayout, @JvmField val json: Json, @JvmField val files: FileStore, events: MutableSharedFlow<String>) {
    @JvmField val dir: Path = paths.dir
    @JvmField val notifier = ChangeNotifier(events)

    @Suppress("UNCHECKED_CAST")
    private val serializer = Persona.`$serializer`.INSTANCE as KSerializer<Persona>

    /** Every persona file: id = file stem, name (else the id), description (else ""), avatar, the whole object. */
    suspend fun loadPersonas(): List<Persona> = withContext(Dispatchers.IO) {
        if (!Files.isDirectory(dir)) return@withContext emptyList()
        Files.list(dir).use { s -> s.filter { it.fileName.toString().endsWith(".json") }.sorted().toList() }.mapNotNull { path ->
            val obj = runCatching { json.parseToJsonElement(Files.readString(path)) as JsonObject }.getOrNull() ?: return@mapNotNull null
            val id = path.fileName.toString().removeSuffix(".json")
            fun text(key: String) = (obj[key]?.takeIf { it !is JsonNull } as? JsonPrimitive)?.contentOrNull
            Persona(id, text("name") ?: id, text("description") ?: "", text("avatar"), obj)
        }
    }

    suspend fun savePersona(persona: Persona) = withContext(Dispatchers.IO) {
        Files.createDirectories(dir)
        files.writeBytes(dir.resolveFile(persona.id, ".json"), json.encodeToString(serializer, persona).toByteArray(Charsets.UTF_8))
        notifier.notifyChanged(persona.id)
    }

    /** A missing file is no error; listeners are told either way. */
    suspend fun deletePersona(id: String) = withContext(Dispatchers.IO) {
        Files.deleteIfExists(dir.resolveFile(id, ".json"))
        notifier.notifyChanged(id)
    }
}
