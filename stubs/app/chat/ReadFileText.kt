// Stand-in for kotlin.io.path.readText (readable name under a renamed package, imported as a top-level function)
package app.chat

import java.nio.file.Path
import kotlin.io.path.readText

/** Path.readText(): the whole file as UTF-8 text. */
fun readFileText(path: Path): String = path.readText(Charsets.UTF_8)
