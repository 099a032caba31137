package preset

import app.charactercard.ChatLayout
import app.charactercard.FileStore
import app.charactercard.resolveFile
import app.ralbelix.core.model.GenerationPreset
import app.events.ChangeNotifier
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import model.BackendType
import util.runJob

/**
 * The preset service (StorageFacade.presetService): presets are `<id>.json` files in one folder per
 * category ("OpenAI Settings", "TextGen Settings", "KoboldAI Settings", "NovelAI Settings"); the
 * preset in use of a category is copied to its `in_use.json`, and `preset-selection.json` under the
 * root maps each category (lower case) to the selected name. The Java jobs beside this file hold
 * the bodies (ListPresetsAction, LoadPresetAction, SavePresetJob, MarkPresetInUseJob,
 * ReadSelectedPresetAction); each change announces the category on [notifier].
 */
class PresetService(paths: ChatLayout, json: Json, fileStore: FileStore, events: MutableSharedFlow<BackendType>) {
    @JvmField val storage: ChatLayout = paths
    @JvmField val layout: ChatLayout = paths
    @JvmField val codec: Json = json
    @JvmField val json: Json = json
    @JvmField val files: FileStore = fileStore
    @JvmField val notifier = ChangeNotifier(events)
    /** ImportPresetAction's names of [files] and [notifier]. */
    @JvmField val store: FileStore = fileStore
    @JvmField val changes = notifier

    /** The folder of each category. */
    val pages: Map<BackendType, Path> = linkedMapOf(
        BackendType.OpenAi to paths.openAiSettings,
        BackendType.TextGen to paths.textGenSettings,
        BackendType.Kobold to paths.koboldAiSettings,
        BackendType.NovelAi to paths.novelAiSettings,
    )

    /** The presets of each category as last listed; dropped when the category changes. */
    private val cache = ConcurrentHashMap<BackendType, List<GenerationPreset>>()

    private val selectionFile: Path get() = layout.root.resolve("preset-selection.json")

    fun presetDir(type: BackendType): Path = pages.getValue(type)
    fun directoryFor(type: BackendType): Path = presetDir(type)
    fun pathFor(type: BackendType): Path = presetDir(type)
    fun listTypeDirs(): List<Pair<BackendType, Path>> = pages.toList()
    fun allEntries(): List<Pair<BackendType, Path>> = pages.toList()

    fun evict(type: BackendType) {
        cache.remove(type)
    }

    /** Every preset of every category (the in_use copies left out). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPresets(): List<GenerationPreset> = runJob(ListPresetsAction(this, null)) as List<GenerationPreset>

    suspend fun listPresetsFor(type: BackendType): List<GenerationPreset> =
        cache[type] ?: loadPresets().filter { it.category == type }.also { cache[type] = it }

    /** The stored preset [name] of the category, or null when there is none. */
    suspend fun savePresetFor(type: BackendType, name: String): GenerationPreset? =
        runJob(LoadPresetAction(this, type, name, null)) as GenerationPreset?

    suspend fun savePreset(preset: GenerationPreset) {
        runJob(SavePresetJob(this, preset, null))
        cache.clear()
    }

    /** Copies the preset to in_use.json and records it in preset-selection.json. */
    suspend fun markPresetInUse(type: BackendType, name: String) {
        runJob(MarkPresetInUseJob(this, type, name, null))
        evict(type)
    }

    suspend fun updatePresetField(type: BackendType, name: String) = markPresetInUse(type, name)

    /** The selected name of the category (preset-selection.json), or null. */
    suspend fun loadActiveName(type: BackendType): String? = runJob(ReadSelectedPresetAction(this, type, null)) as String?

    suspend fun currentPresetId(type: BackendType): String? = loadActiveName(type)

    /** Renames the preset file `<id>.json` in the folder that holds it; null when none does. */
    suspend fun renamePreset(id: String, newName: String): GenerationPreset? {
        val type = pages.entries.firstOrNull { Files.exists(it.value.resolveFile(id, ".json")) }?.key
            ?: return null
        val dir = presetDir(type)
        Files.move(dir.resolveFile(id, ".json"), dir.resolveFile(newName, ".json"))
        if (loadActiveName(type) == id) markPresetInUse(type, newName)
        evict(type)
        notifier.notifyChanged(type)
        return savePresetFor(type, newName)
    }

    private fun readSelection(): MutableMap<String, String> {
        if (!Files.exists(selectionFile)) return linkedMapOf()
        return runCatching {
            (json.parseToJsonElement(Files.readString(selectionFile)) as JsonObject)
                .mapNotNull { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.let { k to it } }.toMap(linkedMapOf())
        }.getOrDefault(linkedMapOf())
    }

    private fun writeSelection(selection: Map<String, String>) {
        val text = json.encodeToString(JsonObject.serializer(), JsonObject(selection.mapValues { JsonPrimitive(it.value) }))
        files.writeBytes(selectionFile, text.toByteArray(Charsets.UTF_8))
    }

    /** A folder without presets: drops its in_use.json and its entry in preset-selection.json. */
    fun deleteStaleMarkers(type: BackendType) {
        Files.deleteIfExists(presetDir(type).resolve("in_use.json"))
        val selection = readSelection()
        if (selection.remove(type.name.lowercase()) != null) writeSelection(selection)
    }

    /** Drops the selections whose preset file is gone. */
    fun cleanupPresets() {
        val selection = readSelection()
        val kept = selection.filter { (key, name) ->
            val type = pages.keys.firstOrNull { it.name.lowercase() == key } ?: return@filter false
            Files.exists(presetDir(type).resolveFile(name, ".json"))
        }
        if (kept.size != selection.size) writeSelection(kept)
    }

    /** Copies each selected preset to its in_use.json again, so the copy matches the file. */
    suspend fun syncPresets() {
        for ((key, name) in readSelection()) {
            val type = pages.keys.firstOrNull { it.name.lowercase() == key } ?: continue
            markPresetInUse(type, name)
        }
    }

    companion object {
        /** The preset keys the app models (SavePresetJob writes them; an import applies them). */
        @JvmField
        val KNOWN_KEYS: Set<String> = setOf(
            "temperature", "top_p", "top_k", "top_a", "min_p", "repetition_penalty", "repetition_penalty_range",
            "presence_penalty", "frequency_penalty", "seed", "openai_max_context", "openai_max_tokens", "max_tokens",
            "stop", "prompts", "prompts_unused", "prompt_order", "extensions",
        )

        /** SillyTavern keys that pick the back end, model or endpoint: an import keeps them in the file but the app's provider settings decide. */
        @JvmField
        val ROUTING_KEYS: Set<String> = setOf(
            "chat_completion_source", "openai_model", "claude_model", "openrouter_model", "custom_model",
            "custom_url", "reverse_proxy", "proxy_password",
        )

        /** The category of a back-end id or category name (BackendKindResolver's rules). */
        @JvmStatic
        fun backendTypeFor(backend: String?): BackendType {
            val key = backend.orEmpty().trim()
            BackendType.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }?.let { return it }
            return when (key.lowercase()) {
                "ollama", "llama-cpp", "textgen-webui" -> BackendType.TextGen
                "kobold", "koboldcpp", "horde" -> BackendType.Kobold
                "novelai" -> BackendType.NovelAi
                else -> BackendType.OpenAi
            }
        }

        @JvmStatic
        fun backendTypeOf(key: String?): BackendType = backendTypeFor(key)

        @JvmStatic
        fun parseBackendType(key: String?): BackendType = backendTypeFor(key)
    }
}
