package app.charactercard

import app.debug.ComposeSpacing
import app.markup.Dispatcher
import app.extension.MappingFunction
import app.script.PredicateAdapter
import app.ralbelix.chat.StateHolder
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.model.PromptSettings
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldInfoSettings
import app.ralbelix.ollama.ChatFilterFunction
import assets.AssetRepository
import model.BackendType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import preset.CharacterStore
import preset.ChatSessionLoader
import preset.PresetService
import repository.Repository
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.stream.Collectors
import kotlin.io.path.name

/**
 * Builds every repository and service on the same paths, Json and FileStore, so they all read and
 * write one storage layout and format.
 */
class StorageFacade(val paths: CharacterStorage) : LibraryStorage {
    companion object {
        /**
         * A single Json instance, so every service encodes and decodes with the same settings.
         */
        val json: Json = ComposeSpacing.buildJson(
            Json.Default,
            ChatFilterFunction(18)
        )
    }

    private val extractor = CreationScreenComposables(json)
    val fileStore = FileStore(paths.root)
    /**
     * With no replay, an event emitted while nobody collects is lost. Otherwise up to 32 events
     * buffer before emit suspends; chats allow 64. The public caches are read-only views of these
     * flows.
     */
    private val characterEvents = MutableSharedFlow<CharacterCard>(extraBufferCapacity = 32)
    val characterCache = characterEvents.asSharedFlow()
    private val presetEvents = MutableSharedFlow<GenerationPreset>(extraBufferCapacity = 32)
    val presetCache = presetEvents.asSharedFlow()
    private val worldBookEvents = MutableSharedFlow<WorldBook>(extraBufferCapacity = 32)
    val worldBookCache = worldBookEvents.asSharedFlow()
    private val personaEvents = MutableSharedFlow<Persona>(extraBufferCapacity = 32)
    val personaCache = personaEvents.asSharedFlow()
    private val chatEvents = MutableSharedFlow<ChatSession>(extraBufferCapacity = 64)
    val chatCache = chatEvents.asSharedFlow()
    /**
     * The callback reads worldBookRepository, which is initialized after this property, so it must
     * not run while StorageFacade is still being constructed.
     */
    val characterRepository = Repository(
        paths = paths,
        json = json,
        fileStore = fileStore,
        extractor = extractor,
        onWorldBookWrite = { content: WorldBook -> saveWorldBook(content) }
    )
    val assetRepository = AssetRepository(11, paths, json)
    val worldBookRepository = Repository(paths, json, fileStore, worldBookEvents)
    val characterService = CharacterStore(
        paths = paths,
        json = json,
        fileStore = fileStore,
        extractor = extractor,
        characterRepository = characterRepository,
        characterCache = characterEvents,
        onWorldBookDelete = { name: String -> worldBookRepository.deleteWorldBook(name) }
    )
    /**
     * A new Mutex per facade, not shared with any other instance.
     */
    val chatService = ChatSessionLoader(paths, json, fileStore, Mutex(), chatEvents)
    val presetService = PresetService(paths, json, fileStore, presetEvents)
    val personaService = Dispatcher(paths, json, fileStore, personaEvents)
    val settingsService = StateHolder(paths, json, fileStore, 7)

    suspend fun loadChat(id: String): Any? = chatService.loadChat(id)

    @Throws(IOException::class)
    suspend fun clearChatsIn(characterName: String) {
        // The character is deleted first, and if this throws, no chat in its folder is deleted.
        characterService.deleteCharacter(characterName)
        val groupDir = paths.chatsRoot.resolve(characterName)
        // A missing folder yields no sessions instead of an exception from Files.list.
        val sessions: List<String> = if (Files.isDirectory(groupDir)) {
            // use closes the directory stream once the list is collected.
            Files.list(groupDir).use { paths ->
                paths.filter(PredicateAdapter(ChatFilterFunction(19), 9))
                    .map(MappingFunction(ChatFilterFunction(20), 1))
                    .collect(Collectors.toList())
            }
        } else {
            emptyList()
        }

        // A failing session does not stop the remaining deletions.
        for (id in sessions) {
            runCatching { chatService.deleteChat(id) }
        }
    }

    suspend fun deleteChat(id: String) {
        chatService.deleteChat(id)
    }

    suspend fun deletePersona(id: String) {
        personaService.deletePersona(id)
    }

    suspend fun renamePreset(id: String, newName: String): Any? = presetService.renamePreset(id, newName)

    suspend fun saveAsset(path: Path) {
        assetRepository.saveAsset(path)
    }

    suspend fun saveCharacter(card: CharacterCard, image: ByteArray, fileName: String) {
        characterService.saveCharacter(card, image, fileName)
    }

    suspend fun loadAllCharacters() : Unit = characterService.loadAllCharacters()

    suspend fun loadPersonas() : Unit = personaService.loadPersonas()

    suspend fun loadPresets() : Unit = presetService.loadPresets()

    suspend fun loadWorldBooks() : Unit = worldBookRepository.loadWorldBooks()

    suspend fun loadSettings() : Unit = worldBookRepository.loadSettings()

    suspend fun deleteSession(id: String) : Unit = chatService.deleteSession(id)

    suspend fun savePresetFor(backend: BackendType, name: String) : Unit =
        presetService.savePresetFor(backend, name)

    suspend fun listPresetsFor(backend: BackendType): Any? {
        return presetService.listPresetsFor(backend)
    }

    suspend fun loadCharacterPrompt(id: String) : Unit = worldBookRepository.loadCharacterPrompt(id)

    suspend fun saveAvatar(id: String, image: ByteArray) {
        characterService.saveAvatar(id, image)
    }

    suspend fun exportCharacter(card: CharacterCard) {
        characterService.saveCharacter(card)
    }

    suspend fun saveChat(session: ChatSession) {
        chatService.saveChat(session)
    }

    suspend fun savePersona(persona: Persona) {
        personaService.savePersona(persona)
    }

    suspend fun savePreset(preset: GenerationPreset) {
        presetService.savePreset(preset)
    }

    suspend fun savePromptSettings(settings: PromptSettings) {
        settingsService.savePromptSettings(settings)
    }

    suspend fun markPresetInUse(backend: BackendType, preset: GenerationPreset) {
        // The copy takes the "in_use" id, the same name the start-up preset pass treats as a
        // marker, and its category is the backend's preset folder name.
        val marked = preset.copy(
            id = "in_use",
            category = (presetService.pathFor(backend)).name,
            providerType = backend
        )
        savePreset(marked)
    }

    suspend fun saveWorldBook(book: WorldBook) {
        worldBookRepository.saveWorldBook(book)
    }

    suspend fun saveWorldInfoSettings(settings: WorldInfoSettings) {
        settingsService.saveWorldInfoSettings(settings)
    }

    suspend fun updatePresetField(backend: BackendType, value: String) {
        presetService.updatePresetField(backend, value)
    }
}
