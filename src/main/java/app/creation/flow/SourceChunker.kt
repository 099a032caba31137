package app.creation.flow

import app.ralbelix.feature.creation.LoreDraft

/** One piece of a source text: characters [start] until [end] (exclusive). */
data class SourceChunk(val start: Int, val end: Int, val text: String)

/**
 * Cuts a source into chunks of about [CHUNK_SIZE] characters (ending at a paragraph or sentence
 * break where one is near), so extraction can go chunk by chunk and resume from the saved offset.
 * A plan made at an offset tells how many chunks lie before it and how many in all.
 */
class SourceChunker(val completedChunks: Int, val totalChunks: Int) {

    companion object {
        const val CHUNK_SIZE = 6000
        private const val LOOK_BACK = 800

        @JvmStatic
        fun chunkCount(length: Int): Int = if (length <= 0) 0 else (length + CHUNK_SIZE - 1) / CHUNK_SIZE

        @JvmStatic
        fun chunksBefore(offset: Int, length: Int): Int = if (offset <= 0) 0 else minOf(chunkCount(offset), chunkCount(length))

        /** The plan for [text] with [offset] characters already done. */
        @JvmStatic
        fun plan(offset: Int, text: String): SourceChunker {
            var done = 0
            var at = 0
            while (at < offset.coerceAtMost(text.length)) {
                at = nextChunk(at, text)?.end ?: break
                done++
            }
            var total = done
            while (true) {
                at = nextChunk(at, text)?.end ?: break
                total++
            }
            return SourceChunker(done, total)
        }

        /** The chunk starting at [offset], or null at the end of [text]. */
        @JvmStatic
        fun nextChunk(offset: Int, text: String): SourceChunk? {
            if (offset >= text.length) return null
            var end = minOf(offset + CHUNK_SIZE, text.length)
            if (end < text.length) {
                val window = text.substring(maxOf(offset, end - LOOK_BACK), end)
                val paragraph = window.lastIndexOf("\n\n")
                val cut = if (paragraph >= 0) paragraph + 2 else window.indexOfLast { it == '\n' || it == '。' || it == '.' || it == '！' || it == '？' || it == '!' || it == '?' } + 1
                if (cut > 0) end = maxOf(offset, end - LOOK_BACK) + cut
            }
            return SourceChunk(offset, end, text.substring(offset, end))
        }

        /**
         * The entries whose evidence can be found in the chunk (whitespace ignored); each kept entry
         * gets the source's name and a comment telling where its evidence stands.
         */
        @JvmStatic
        fun acceptEntries(chunk: SourceChunk, entries: List<LoreDraft>, fileName: String, fileId: String): List<LoreDraft> {
            val haystack = squeeze(chunk.text)
            return entries.filter { it.name.isNotBlank() && it.content.isNotBlank() }.mapNotNull { entry ->
                val evidence = squeeze(entry.evidence)
                if (evidence.length < 2 || !haystack.contains(evidence)) return@mapNotNull null
                val at = locate(chunk, entry.evidence)
                entry.copy(sourceName = fileName, comment = entry.comment.ifBlank { "$fileId@$at" })
            }
        }

        /** Merges [accepted] into [existing]: an entry with the same name gains keys and content. */
        @JvmStatic
        fun mergeEntries(existing: List<LoreDraft>, accepted: List<LoreDraft>): List<LoreDraft> {
            val out = existing.toMutableList()
            var counter = out.maxOfOrNull { it.id.removePrefix("L").toIntOrNull() ?: 0 } ?: 0
            for (entry in accepted) {
                val at = out.indexOfFirst { it.name.trim().equals(entry.name.trim(), ignoreCase = true) }
                if (at < 0) {
                    out += entry.copy(id = entry.id.ifBlank { "L${++counter}" })
                } else {
                    val old = out[at]
                    val content = if (old.content.contains(entry.content.trim())) old.content else old.content.trimEnd() + "\n" + entry.content.trim()
                    out[at] = old.copy(keys = (old.keys + entry.keys).map { it.trim() }.filter { it.isNotEmpty() }.distinct(), content = content)
                }
            }
            return out
        }

        private fun squeeze(s: String) = s.filterNot { it.isWhitespace() }

        private fun locate(chunk: SourceChunk, evidence: String): Int {
            val first = evidence.trim().take(12)
            val i = chunk.text.indexOf(first)
            return chunk.start + maxOf(i, 0)
        }
    }
}

/** SourceExtractTask calls the chunker under this name. */
typealias SourceChunking = SourceChunker.Companion
