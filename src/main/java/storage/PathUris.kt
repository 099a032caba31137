package storage

import java.nio.file.Path

/** The file: URI string of a path (what the character index keeps as the avatar location). */
fun Path.toUriString(): String = toAbsolutePath().normalize().toUri().toString()
