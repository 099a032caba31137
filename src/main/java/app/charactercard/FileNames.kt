@file:JvmName("FileNames")

package app.charactercard

import kotlinx.serialization.json.Json
import java.nio.file.Path
import java.nio.file.Files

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

/**
 * Before a session file is looked up by its exact name in this folder (SessionLoader,
 * ChatMessageAppendJob): a file whose name differs only in letter case (e.g. restored from a backup
 * made on a case-insensitive file system) is renamed to [fileName], so the lookup finds it.
 * Returns the file when it is there under [fileName] afterwards, else null.
 */
fun Path.renameFile(fileName: String): Path? {
    val target = resolve(fileName)
    if (Files.exists(target)) return target
    if (!Files.isDirectory(this)) return null
    val other = Files.list(this).use { files ->
        files.filter { it.fileName.toString().equals(fileName, ignoreCase = true) }.findFirst().orElse(null)
    } ?: return null
    return Files.move(other, target)
}

/** Java form of [renameFile] (SessionLoader). */
fun noteLookup(dir: Path, fileName: String): Path? = dir.renameFile(fileName)
