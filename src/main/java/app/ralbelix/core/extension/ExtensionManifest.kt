package app.ralbelix.core.extension

import app.script.Capability
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * An extension's manifest.json (<root>/extensions/<dir>/manifest.json, read by ManifestScanner).
 * Every key is optional: a blank id is replaced by the directory name (withId), a blank entry falls
 * back to extras.main and then the default script names, a blank displayName to name and then to
 * the id. minVersion is the lowest app version the extension runs on ("" = any; ExtensionToggler
 * refuses a higher one). permissions are the capabilities the extension asks for; the ones also in
 * the view model's defaultPermissions are granted when it is enabled. extras keeps the manifest's
 * other settings (e.g. "main").
 */
@Serializable
data class ExtensionManifest(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val displayName: String = "",
    @JvmField val description: String = "",
    @JvmField val version: String = "",
    @JvmField val entry: String = "",
    @JvmField val minVersion: String = "",
    @JvmField val permissions: Set<Capability> = emptySet(),
    @JvmField val extras: JsonObject = JsonObject(emptyMap()),
) {
    companion object {
        /** The same manifest under the given id (the directory name when the manifest has none). */
        @JvmStatic
        fun withId(manifest: ExtensionManifest, id: String): ExtensionManifest = manifest.copy(id = id)
    }
}
