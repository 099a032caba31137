package app.ralbelix.chat

import app.charactercard.ChatLayout
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.copy
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import preset.ListPresetNamesJob
import preset.LoadDisabledPromptsJob
import preset.LoadPresetJsonJob
import util.runJob

/**
 * The StateHolder role of the storage (StorageFacade.settingsService, kind 7): [first] is the
 * ChatLayout, [second] the shared Json, [third] the FileStore. The Java bodies of its jobs
 * (LoadDisabledPromptsJob, LoadPresetJsonJob, ListPresetNamesJob, PresetContinuation) read these
 * slots. The other roles of this merged class are still ChatViewModel in StateHolder.kt.
 */
class StateHolder(@JvmField var first: Any?, @JvmField var second: Any?, @JvmField var third: Any?, @JvmField val kind: Int) {
    /** The legacy tag list of the cards (lines "id<TAB>tag,tag"); its name is not in the first commit. */
    val tagFile: Path get() = (first as ChatLayout).root.resolve("tags.tsv")

    /** The regex script ids disabled per character (regex-activation.json). */
    suspend fun getDisabledRegexIds(): Map<String, List<String>> =
        (runJob(LoadDisabledPromptsJob(this, null)) as Map<*, *>).entries
            .associate { (key, ids) -> key as String to (ids as Set<*>).map { it as String } }

    /** The names of the flat preset folder (presetsDir). */
    @Suppress("UNCHECKED_CAST")
    suspend fun listPresetNames(): List<String> = runJob(ListPresetNamesJob(this, null)) as List<String>

    /** presetsDir/<name>.json as an object, or null. */
    suspend fun loadPresetJson(name: String): JsonObject? = runJob(LoadPresetJsonJob(this, name, null)) as JsonObject?

    /**
     * Moves the tags of the legacy tag file into the cards (PresetContinuation holds this state
     * machine): each line is id, tab, comma-separated tags; a card that fails to load is skipped,
     * a card is saved only when a tag was new; the file is deleted once every save succeeded.
     */
    suspend fun loadAndApplyCards(
        loadCard: suspend (String) -> CharacterCard?,
        saveCard: suspend (CharacterCard) -> Unit,
    ) {
        val path = tagFile
        if (!Files.exists(path)) return
        val tagsById = withContext(Dispatchers.IO) { Files.readAllLines(path) }
            .filter { it.isNotBlank() }
            .associate { line ->
                line.substringBefore('\t') to line.substringAfter('\t', "").split(',').filter { it.isNotBlank() }.toSet()
            }
        var allMigrated = true
        for ((id, tags) in tagsById) {
            val card = runCatching { loadCard(id) }.getOrNull() ?: continue
            val newTags = tags.filter { it !in card.tags }
            if (newTags.isEmpty()) continue
            if (runCatching { saveCard(card.copy(tags = card.tags + newTags)) }.isFailure) allMigrated = false
        }
        if (allMigrated) Files.deleteIfExists(path)
    }
}
