package storage

import app.ralbelix.core.model.PromptSettings
import app.ralbelix.core.model.WorldInfoSettings
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The world-info and prompt settings (StorageFacade.settingsService): `user/world-info-settings.json`
 * and `user/prompt-settings.json` under the data root, each the model's own serialized form; a missing
 * or unreadable file gives the defaults. listPresets names the instruct presets
 * the prompt settings can pick (the .json files of the instruct folder).
 */
class SettingsService(private val root: Path, private val json: Json) {
    private val worldInfoFile: Path get() = root.resolve("user/world-info-settings.json")
    private val promptFile: Path get() = root.resolve("user/prompt-settings.json")

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(file: Path, serializer: Any, default: () -> T): T =
        if (!Files.exists(file)) default()
        else runCatching { json.decodeFromString(serializer as KSerializer<T>, Files.readString(file)) }.getOrElse { default() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> write(file: Path, serializer: Any, value: T) {
        Files.createDirectories(file.parent)
        val temp = file.resolveSibling(file.fileName.toString() + ".tmp")
        Files.writeString(temp, json.encodeToString(serializer as KSerializer<T>, value))
        Files.move(temp, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE)
    }

    fun loadWorldInfoSettings(): WorldInfoSettings = read(worldInfoFile, WorldInfoSettings.`$serializer`.INSTANCE) { WorldInfoSettings() }
    fun saveWorldInfoSettings(settings: WorldInfoSettings) = write(worldInfoFile, WorldInfoSettings.`$serializer`.INSTANCE, settings)
    fun loadPromptSettings(): PromptSettings = read(promptFile, PromptSettings.`$serializer`.INSTANCE) { PromptSettings() }
    fun savePromptSettings(settings: PromptSettings) = write(promptFile, PromptSettings.`$serializer`.INSTANCE, settings)

    /** Names of the instruct presets, sorted; none when the folder is missing. */
    fun listPresets(): List<String> {
        val dir = root.resolve("instruct")
        if (!Files.isDirectory(dir)) return emptyList()
        return Files.list(dir).use { files ->
            files.map { it.fileName.toString() }.filter { it.endsWith(".json") }.map { it.removeSuffix(".json") }.toList()
        }.sorted()
    }
}
