package app.update

import java.io.File
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.OkHttpClient

/**
 * The update server's client (TaskRunner builds it as the source checker, with short timeouts): it reads the
 * GitHub releases list and picks the newest release of its channel, and checks a downloaded APK.
 */
class UpdateClient @JvmOverloads constructor(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val channel: UpdateChannel = UpdateChannel.Official,
) {
    /**
     * The newest release of [channel] in a releases list (`GET /repos/{owner}/{repo}/releases`): drafts and
     * prereleases are skipped, the tag must look like a version (v1.2.3) and one asset must be this channel's
     * APK. Null when none qualifies; a body that is not a JSON list throws.
     */
    fun parseRelease(body: String): ReleaseInfo? {
        val releases = Json.parseToJsonElement(body).jsonArray
        for (element in releases) {
            val release = element as? JsonObject ?: continue
            if (release.flag("draft") || release.flag("prerelease")) continue
            val tag = release.text("tag_name") ?: continue
            if (!UpdateChannel.VERSION_PATTERN.matches(tag)) continue
            val assets = release["assets"] as? JsonArray ?: continue
            val asset = assets.mapNotNull { it as? JsonObject }
                .firstOrNull { channel.matchesAsset(it.text("name") ?: "") } ?: continue
            val url = asset.text("browser_download_url") ?: continue
            // GitHub gives an asset's checksum as "sha256:<hex>" in its digest field.
            val checksum = asset.text("digest")?.substringAfter("sha256:", "")?.takeIf { it.isNotBlank() }
            return ReleaseInfo(
                version = tag.removePrefix("v").removePrefix("V"),
                tagName = tag,
                notes = release.text("body") ?: "",
                downloadUrl = url,
                size = asset["size"]?.jsonPrimitive?.longOrNull ?: 0L,
                checksum = checksum,
                pageUrl = release.text("html_url") ?: "",
            )
        }
        return null
    }

    companion object {
        /** The SHA-256 of [file] as lower-case hex, the form the release digest uses. */
        @JvmStatic
        fun computeChecksum(client: UpdateClient, file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        private fun JsonObject.text(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
        private fun JsonObject.flag(key: String): Boolean = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.booleanOrNull ?: false
    }
}

/** One release of the app as the update server lists it. */
data class ReleaseInfo(
    @JvmField val version: String,
    @JvmField val tagName: String,
    @JvmField val notes: String,
    @JvmField val downloadUrl: String,
    @JvmField val size: Long,
    @JvmField val checksum: String?,
    @JvmField val pageUrl: String,
)

/** What the update dialog shows: the new version, its notes and size, and the release to download. */
data class UpdateInfo(
    @JvmField val version: String,
    @JvmField val releaseNotes: String,
    @JvmField val sizeBytes: Long,
    @JvmField val release: ReleaseInfo,
)
