@file:JvmName("FileNames")

package app.charactercard

import kotlinx.serialization.json.Json
import java.nio.file.Path

/**
 * The one Json setup of the card files (lenient reading, unknown keys kept out of the models,
 * defaults written): CharacterCardJson() and the card parser use it when no Json is passed.
 */
object JsonFormats {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
    }
}

/** Turns an id or name into a safe file name (no separators, control or reserved characters). */
object NameSanitizer {
    private val unsafe = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")

    @JvmStatic
    fun sanitizeFileName(name: String): String {
        val cleaned = name.replace(unsafe, "_").trim().trimEnd('.')
        // "." and ".." would name the folder itself or its parent.
        return when {
            cleaned.isEmpty() || cleaned == "." || cleaned == ".." -> "_"
            cleaned.length > 200 -> cleaned.take(200)
            else -> cleaned
        }
    }
}

/**
 * The file for name + extension inside this folder: the name is sanitized, so an id such as
 * "../x" or "a/b" can never leave the folder.
 */
fun Path.resolveFile(name: String, extension: String): Path {
    val file = resolve(NameSanitizer.sanitizeFileName(name) + extension).normalize()
    require(file.parent == normalize()) { "Invalid file name: $name" }
    return file
}
