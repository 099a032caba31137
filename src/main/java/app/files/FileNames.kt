@file:JvmName("FileNamesKt")
package app.files

import java.io.Closeable
import java.nio.file.Path
import kotlin.io.path.readText

/** The whole file as UTF-8 text. */
fun readFileText(file: Path): String = file.readText()

/** Closes [closeable] after [cause] was thrown, attaching a close failure to [cause]. */
fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) closeable.close()
    else try { closeable.close() } catch (t: Throwable) { cause.addSuppressed(t) }
}
