/*
 * Collects bytes in reverse into one buffer that persists across reads, so a line split between
 * two 8192-byte chunks is still joined. Each line is flipped back and decoded as UTF-8 only when
 * complete, so multi-byte characters are kept. The sequence is lazy and moves the file pointer
 * with each seek.
 */
package preset

import java.io.ByteArrayOutputStream
import java.io.RandomAccessFile

// Yields the file's lines from the last one to the first, reading backwards in chunks.
fun RandomAccessFile.readLinesReversed(): Sequence<String> = sequence {
    val chunk = ByteArray(8192)
    val line =
        ByteArrayOutputStream()
    var position = length()
    while (position > 0) {
        val bytes = minOf(
            position, chunk.size.toLong()
        ).toInt()
        position -= bytes.toLong()
        seek(position)
        readFully(
            chunk,
            0,
            bytes
        )
        for (counter in bytes - 1 downTo 0) {
            val byte = chunk[counter]
            // For "a\nb\n" the trailing newline yields "" first, then "b"; "a" is yielded after
            // the loop.
            if (byte == '\n'.code.toByte()) {
                yield(
                    String(
                        line.toByteArray()
                            .reversedArray(), Charsets.UTF_8
                    )
                )
                line.reset()
            } else {
                line.write(
                    byte.toInt()
                )
            }
        }
    }
    // The first line has no newline before it, so it is flushed here; an empty file yields
    // nothing.
    if (line.size() > 0) {
        yield(
            String(
                line.toByteArray()
                    .reversedArray(), Charsets.UTF_8
            )
        )
    }
}
