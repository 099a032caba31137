package app.script

import app.charactercard.FileStore
import app.ralbelix.core.extension.EjsTemplateSettings
import app.ralbelix.core.extension.EjsTemplateSettingsLoader
import app.ralbelix.core.extension.EjsTemplateSettingsSaver
import app.ralbelix.core.extension.TavernHelperSettings
import app.ralbelix.core.extension.TavernHelperSettingsLoader
import app.ralbelix.core.extension.TavernHelperSettingsSaver
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The extensions' own files under <root> (= <app root>/extensions, built in TaskRunner): the
 * Tavern-helper settings (fileName), the EJS-template settings (templateFileName) and named
 * settings objects of extensions and scripts (pathFor: ExtensionSettingsLoader/Writer, e.g. the
 * global variables). They sit in "_settings", which the manifest scan skips like every folder
 * starting with "_". One mutex serialises every read and write through this store; writes go
 * through the journaled FileStore.
 */
class ExtensionStore(val root: Path) {
    val mutex = Mutex()
    val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = true
    }
    val fileStore by lazy { FileStore(root) }
    val fileName = "tavern_helper_settings.json"
    val templateFileName = "ejs_template_settings.json"

    /** Creates the root and the settings folder when missing. */
    fun ensureRoot() {
        Files.createDirectories(root.resolve(SETTINGS_DIR))
    }

    /** The file of a named settings object; a null name is the store's general settings. */
    fun pathFor(name: String?): Path = root.resolve(SETTINGS_DIR).resolve((name ?: "settings") + ".json")

    suspend fun loadSettings(): EjsTemplateSettings = EjsTemplateSettingsLoader(this)()

    suspend fun loadTavernHelperSettings(): TavernHelperSettings = TavernHelperSettingsLoader(this)()

    suspend fun ejsTemplateSettingsSaver(settings: EjsTemplateSettings) = EjsTemplateSettingsSaver(this, settings)()

    suspend fun tavernHelperSettingsSaver(settings: TavernHelperSettings) = TavernHelperSettingsSaver(this, settings)()

    /** A named settings object (e.g. the global variables); a missing file reads as {}. */
    suspend fun load(name: String): JsonObject = ExtensionSettingsLoader(this, name).load()

    /** Writes a named settings object. */
    suspend fun save(name: String, value: JsonObject) = ExtensionSettingsWriter(this, name, value).save()

    companion object {
        const val SETTINGS_DIR = "_settings"
    }
}
