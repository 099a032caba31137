package app.charactercard

import app.script.PredicateAdapter
import app.ralbelix.core.model.Persona
import app.ralbelix.ollama.ChatFilterFunction
import java.nio.file.Files
import kotlin.io.path.createDirectories
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.nameWithoutExtension

/**
 * Start-up work for the storage, in this order: creates the directories, prepares the
 * file store, walks the storage root for files last modified over an hour ago, moves the legacy
 * card tags into the cards, checks the preset folders, seeds a default persona when none exists and
 * initializes the character repository.
 */
class WorkspaceInitializer(
    private val storage: StorageFacade
) {
    suspend operator fun invoke() {
        storage.paths.directories.forEach(Files::createDirectories)
        storage.fileStore.initialize()
        storage.fileStore.clean()
        applyTransientCacheCleanup()
        storage.settingsService.loadAndApplyCards({ id -> storage.characterService.loadCharacter(id) }, { card -> storage.characterService.saveCharacter(card) })
        initializePresetPages()
        initializeDefaultPersona()
        storage.characterRepository.initialize()
    }

    private fun applyTransientCacheCleanup() {
        // Failures while walking the tree are ignored.
        runCatching {
            // Files last modified before this cutoff, one hour back, are the ones removed; with
            // now at 10,000,000 ms the cutoff is 6,400,000 ms.
            val oneHourAgo = System.currentTimeMillis() - 60 * 60 * 1000L
            // The stream from Files.walk holds directory handles, so it is closed by use even when
            // a filter throws.
            Files.walk(storage.paths.root).use { paths ->
                paths.filter(PredicateAdapter(ChatFilterFunction(21), 10))
                    .filter(PredicateAdapter(ChatFilterFunction(22), 11))
                    .filter(PredicateAdapter(ChatFilterFunction(23), 12))
                    .filter(PredicateAdapter(ModifiedBeforeFilter(oneHourAgo), 13))
                    .forEach(DispatchingConsumer(ChatFilterFunction(24), 0))
            }
        }
    }

    private suspend fun initializePresetPages() {
        storage.presetService.pages.forEach { (page, dir) ->
            Files.createDirectories(dir)
            val presetFiles = dir.listDirectoryEntries("*.json")
            // all is true on an empty list, so an empty folder counts the same as one holding only
            // in_use.json.
            if (presetFiles.all { p -> p.nameWithoutExtension == "in_use" }) {
                storage.presetService.deleteStaleMarkers(page)
            }
        }
        // Runs once, after every preset folder has been created.
        storage.presetService.cleanupPresets()
        storage.presetService.syncPresets()
    }

    private suspend fun initializeDefaultPersona() {
        val dispatcher = storage.personaService
        val usersDir = dispatcher.dir
        // The folder must already exist here, because listDirectoryEntries throws when it is
        // missing. Only .json files count, so other files do not stop the seeding.
        if (usersDir.listDirectoryEntries("*.json").isEmpty()) {
            usersDir.createDirectories()
            val persona = Persona(
                "default-user",
                "用户",
                "默认用户人设。"
            )
            val path = usersDir.resolve("default-user.json")
            // The persona is written as UTF-8 bytes of the shared Json encoding.
            val content = dispatcher.json.encodeToString(Persona.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<Persona>, persona)
            dispatcher.files.writeBytes(path, content.toByteArray(Charsets.UTF_8))
        }
    }
}
