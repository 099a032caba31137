/*
 * Builds one shared Json and, over a single ChatLayout and FileStore, the stores for characters,
 * world books, assets, chats, presets, personas and settings, then exposes suspend methods that
 * mostly forward to them. Each domain's change events flow through a private MutableSharedFlow
 * handed to its store and are published read-only as the matching Cache flow. Start-up work is run
 * by WorkspaceInitializer at most once, guarded by a mutex and a volatile flag; a failure is kept
 * in startupError instead of being thrown. A few methods combine steps, such as clearing a
 * character together with its chats or exporting a card's regex scripts beside its assets.
 */
package app.charactercard

import app.debug.JsonFactory as ComposeSpacing
import app.extension.MappingFunction
import app.script.PredicateAdapter
import app.ralbelix.chat.StateHolder
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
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
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import preset.CharacterStore
import preset.ChatSessionLoader
import preset.deleteSession
import preset.resetSession
import preset.PresetService
import preset.PersonaService
import app.events.ChangeNotifier
import util.runJob
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.stream.Collectors
import kotlin.io.path.name

class StorageFacade(@JvmField val paths: ChatLayout) : LibraryStorage {
    /**
     * paths, getPaths() and layout all return the same ChatLayout instance passed to the
     * constructor.
     */
    fun getPaths(): ChatLayout = paths
    @JvmField val layout: ChatLayout = paths
    companion object {
        /**
         * Built once in the companion, so every StorageFacade and every store it creates share one
         * Json configuration.
         */
        @JvmField val json: Json = ComposeSpacing.buildJson(
            Json.Default,
            ChatFilterFunction(18)
        )
    }

    private val extractor = CardFieldExtractor(json)
    val fileStore = FileStore(paths.root)
    /**
     * These flows have no replay, so events emitted while nobody collects are dropped; the extra
     * buffer of 32 lets emitters run ahead of slow collectors before emit suspends or tryEmit
     * fails, and the chat flow below doubles it to 64.
     */
    private val characterEvents = MutableSharedFlow<String>(extraBufferCapacity = 32)
    val characterCache = characterEvents.asSharedFlow()
    private val presetEvents = MutableSharedFlow<BackendType>(extraBufferCapacity = 32)
    val presetCache = presetEvents.asSharedFlow()
    private val worldBookEvents = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    val worldBookCache = worldBookEvents.asSharedFlow()
    private val personaEvents = MutableSharedFlow<String>(extraBufferCapacity = 32)
    val personaCache = personaEvents.asSharedFlow()
    private val chatEvents = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val chatCache = chatEvents.asSharedFlow()
    /**
     * The onWorldBookWrite lambda reads worldBookRepository, which is assigned further down this
     * initializer, so CharacterIndex must not invoke it while it is being constructed.
     */
    val characterRepository = CharacterIndex(
        paths = paths,
        json = json,
        fileStore = fileStore,
        extractor = extractor,
        onWorldBookWrite = { content: WorldBook -> saveWorldBook(content) }
    )
    val assetRepository = AssetRepository(11, paths, json)
    val worldBookRepository = storage.Repository(paths.worlds, paths.worldInfoActivation, json, worldBookEvents)
    /**
     * The store receives the mutable characterEvents flow, so its emissions reach characterCache
     * collectors, and world-book deletions it asks for are routed to worldBookRepository, which
     * already exists at this point.
     */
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
     * The chat loader gets its own new Mutex, shared with neither startupLock nor any other store.
     */
    val chatService = ChatSessionLoader(paths, json, fileStore, Mutex(), ChangeNotifier(chatEvents))
    val presetService = PresetService(paths, json, fileStore, presetEvents)
    val personaService = PersonaService(paths, json, fileStore, personaEvents)
    val settingsService = StateHolder(paths, json, fileStore, 7)
    val promptSettingsService = storage.SettingsService(paths.root, json)

    private val startupLock = Mutex()
    /**
     * Read without the lock as a fast path; the second check inside startupLock stops two callers
     * that both saw false from running start-up twice.
     */
    @Volatile private var started = false
    /** What the start-up work threw, if it failed; the stores stay usable. */
    @Volatile var startupError: Throwable? = null

    override suspend fun ensureInitialized() {
        if (started) return
        startupLock.withLock {
            if (!started) {
                try {
                    withContext(Dispatchers.IO) { WorkspaceInitializer(this@StorageFacade)() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    startupError = e
                }
                // Set even after a failure, so a failed start-up is not retried; callers check
                // startupError instead.
                started = true
            }
        }
    }

    override suspend fun awaitStartup() = ensureInitialized()

    /** The start-up work (folders, default presets and persona), run once (ExtensionReloader). */
    suspend fun initializeWorkspace() = ensureInitialized()

    /** Deletes a world book by its name (file id); the virtual API's world-book routes call it. */
    suspend fun deleteWorldBook(name: String) = worldBookRepository.deleteWorldBook(name)

    /** Deletes several world books by id. */
    suspend fun deleteWorldBooks(ids: Set<String>) = ids.forEach { worldBookRepository.deleteWorldBook(it) }

    suspend fun loadChat(id: String): Any? = runJob(preset.SessionLoader(chatService, id, null))

    /**
     * The character is deleted first, so an IOException from that step ends the method before any
     * chat is touched. Files.list may also throw IOException; its stream is closed by use, and an
     * entry mapped to anything other than a String fails the cast.
     */
    @Throws(IOException::class)
    suspend fun clearChatsIn(characterName: String) {
        characterService.deleteCharacter(characterName)
        val groupDir = paths.chatsRoot.resolve(characterName)
        val sessions: List<String> = if (Files.isDirectory(groupDir)) {
            Files.list(groupDir).use { paths ->
                paths.filter(PredicateAdapter(ChatFilterFunction(19), 9))
                    .map(MappingFunction(ChatFilterFunction(20), 1))
                    .collect(Collectors.toList()).map { it as String }
            }
        } else {
            // With no chats folder for this character the list is empty, and only the character
            // deletion takes place.
            emptyList()
        }

        // A failing session does not stop the remaining deletions.
        for (id in sessions) {
            runCatching { chatService.deleteSession(id) }
        }
    }

    suspend fun deleteChat(id: String) {
        chatService.deleteSession(id)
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

    suspend fun loadAllCharacters() : List<CharacterSummary> = characterService.loadAllCharacters()

    suspend fun loadPersonas() : List<Persona> = personaService.loadPersonas()

    suspend fun loadPresets() : List<GenerationPreset> = presetService.loadPresets()

    suspend fun loadWorldBooks() : List<model.WorldBookSummary> = worldBookRepository.loadWorldBooks()

    suspend fun loadSettings() : List<WorldBook> = worldBookRepository.loadSettings()

    suspend fun deleteSession(id: String) : Unit = chatService.deleteSession(id)

    /**
     * backend may be null; the Boolean result comes straight from removeCacheFiles.
     */
    suspend fun deletePreset(name: String, backend: String?): Boolean = preset.CacheFileRemover().removeCacheFiles(backend, presetService, name)

    suspend fun savePresetFor(backend: BackendType, name: String) : GenerationPreset? =
        presetService.savePresetFor(backend, name)

    suspend fun listPresetsFor(backend: BackendType): Any? {
        return presetService.listPresetsFor(backend)
    }

    suspend fun loadCharacterPrompt(id: String) : WorldBook = worldBookRepository.loadCharacterPrompt(id)

    suspend fun saveAvatar(id: String, image: ByteArray) {
        characterService.saveAvatar(id, image)
    }

    suspend fun exportCharacter(card: CharacterCard) {
        characterService.saveCharacter(card)
        // The card's exported assets (character-assets/<id>, read by the Extensions tab) follow its regex scripts.
        val assets = paths.root.resolve("character-assets").resolve(card.id)
        // regex_scripts is looked up under data.extensions, falling back to the top-level
        // extensions only when data or its extensions key is missing; an extensions value that is
        // not an object yields null with no fallback.
        val data = card.raw["data"] as? kotlinx.serialization.json.JsonObject
        val scripts = ((data?.get("extensions") ?: card.raw["extensions"]) as? kotlinx.serialization.json.JsonObject)?.get("regex_scripts")
        // Nothing is written unless scripts is a JSON array and character-assets/<id> already
        // exists, since this method never creates that folder; an existing regex_scripts.json is
        // overwritten with the array's compact JSON text.
        if (scripts is kotlinx.serialization.json.JsonArray && Files.isDirectory(assets)) {
            withContext(Dispatchers.IO) { Files.writeString(assets.resolve("regex_scripts.json"), scripts.toString()) }
        }
    }

    suspend fun saveChat(session: ChatSession) {
        chatService.resetSession(session)
    }

    suspend fun savePersona(persona: Persona) {
        personaService.savePersona(persona)
    }

    suspend fun savePreset(preset: GenerationPreset) {
        presetService.savePreset(preset)
    }

    suspend fun savePromptSettings(settings: PromptSettings) {
        promptSettingsService.savePromptSettings(settings)
    }

    suspend fun markPresetInUse(backend: BackendType, preset: GenerationPreset) {
        // The copy takes the "in_use" id, the same name the start-up preset pass treats as a
        // marker, and is filed in the backend's preset folder.
        val marked = preset.copy(
            id = "in_use",
            category = backend,
            providerType = backend.name
        )
        savePreset(marked)
    }

    suspend fun saveWorldBook(book: WorldBook) {
        worldBookRepository.saveWorldBook(book)
    }

    suspend fun saveWorldInfoSettings(settings: WorldInfoSettings) {
        promptSettingsService.saveWorldInfoSettings(settings)
    }

    suspend fun updatePresetField(backend: BackendType, value: String) {
        presetService.updatePresetField(backend, value)
    }
}
