package app.charactercard

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.Inflater

/**
 * Character cards embedded in PNG files: the card JSON, base64-encoded, in a tEXt chunk with the
 * keyword "chara" (chara_card_v2), written before IEND. Reading prefers a "ccv3" chunk (v3 cards)
 * over "chara" and also reads iTXt and zTXt chunks.
 */
object PngCardWriter {
    private val SIGNATURE = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
    private val CARD_KEYWORDS = setOf("chara", "ccv3")

    /** A chunk of the file: its type and data (length and CRC are rebuilt on write). */
    class Chunk(val type: String, val data: ByteArray)

    @JvmStatic
    fun readChunks(png: ByteArray): List<Chunk> {
        require(FileFormatDetector.isPng(png)) { "Not a PNG file" }
        val chunks = ArrayList<Chunk>()
        val buffer = ByteBuffer.wrap(png).order(ByteOrder.BIG_ENDIAN)
        var offset = SIGNATURE.size
        while (offset + 8 <= png.size) {
            val length = buffer.getInt(offset)
            require(length >= 0 && offset + 12 + length <= png.size) { "Damaged PNG chunk at $offset" }
            val type = String(png, offset + 4, 4, Charsets.ISO_8859_1)
            chunks.add(Chunk(type, png.copyOfRange(offset + 8, offset + 8 + length)))
            offset += 12 + length
            if (type == "IEND") break
        }
        return chunks
    }

    @JvmStatic
    fun writeChunks(chunks: List<Chunk>): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(SIGNATURE)
        for (chunk in chunks) {
            val typeBytes = chunk.type.toByteArray(Charsets.ISO_8859_1)
            out.write(ByteBuffer.allocate(4).putInt(chunk.data.size).array())
            out.write(typeBytes)
            out.write(chunk.data)
            val crc = CRC32()
            crc.update(typeBytes)
            crc.update(chunk.data)
            out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
        }
        return out.toByteArray()
    }

    /** keyword -> text of the tEXt, zTXt and iTXt chunks whose keyword names a card. */
    @JvmStatic
    fun readCardTexts(png: ByteArray): Map<String, String> {
        val texts = LinkedHashMap<String, String>()
        for (chunk in readChunks(png)) {
            val text = when (chunk.type) {
                "tEXt" -> textChunk(chunk.data)
                "zTXt" -> zTextChunk(chunk.data)
                "iTXt" -> iTextChunk(chunk.data)
                else -> null
            } ?: continue
            if (text.first.lowercase() in CARD_KEYWORDS) texts[text.first.lowercase()] = text.second
        }
        return texts
    }

    /** The card JSON embedded in the PNG ("ccv3" first, then "chara"), or null. */
    @JvmStatic
    fun readCard(png: ByteArray): String? {
        val texts = readCardTexts(png)
        return listOf("ccv3", "chara").firstNotNullOfOrNull { key -> texts[key]?.let(CardFieldExtractor::decodeChunk) }
    }

    /**
     * The PNG with cardJson embedded: every earlier card chunk is removed and one tEXt "chara"
     * chunk is added before IEND; the image data stays as it was.
     */
    @JvmStatic
    fun embedCard(cardJson: String, png: ByteArray): ByteArray {
        val kept = readChunks(png).filterNot { chunk ->
            chunk.type in setOf("tEXt", "zTXt", "iTXt") && run {
                val keyword = chunk.data.takeWhile { it != 0.toByte() }.toByteArray().toString(Charsets.ISO_8859_1)
                keyword.lowercase() in CARD_KEYWORDS
            }
        }
        val text = "chara".toByteArray(Charsets.ISO_8859_1) + byteArrayOf(0) +
            CardFieldExtractor.encodeChunk(cardJson).toByteArray(Charsets.ISO_8859_1)
        val iend = kept.indexOfLast { it.type == "IEND" }
        val result = kept.toMutableList()
        val card = Chunk("tEXt", text)
        if (iend >= 0) result.add(iend, card) else {
            result.add(card)
            result.add(Chunk("IEND", ByteArray(0)))
        }
        return writeChunks(result)
    }

    /** The same as [embedCard] (the creation flow's export calls it by this name). */
    @JvmStatic
    fun write(cardJson: String, template: ByteArray): ByteArray = embedCard(cardJson, template)

    private fun textChunk(data: ByteArray): Pair<String, String>? {
        val zero = data.indexOf(0.toByte())
        if (zero <= 0) return null
        return String(data, 0, zero, Charsets.ISO_8859_1) to String(data, zero + 1, data.size - zero - 1, Charsets.ISO_8859_1)
    }

    private fun zTextChunk(data: ByteArray): Pair<String, String>? {
        val zero = data.indexOf(0.toByte())
        if (zero <= 0 || zero + 2 > data.size) return null
        val inflated = inflate(data.copyOfRange(zero + 2, data.size)) ?: return null
        return String(data, 0, zero, Charsets.ISO_8859_1) to String(inflated, Charsets.ISO_8859_1)
    }

    private fun iTextChunk(data: ByteArray): Pair<String, String>? {
        val zero = data.indexOf(0.toByte())
        if (zero <= 0 || zero + 3 > data.size) return null
        val keyword = String(data, 0, zero, Charsets.ISO_8859_1)
        val compressed = data[zero + 1].toInt() == 1
        // Skip the language tag and the translated keyword (both 0-terminated).
        var pos = zero + 3
        repeat(2) {
            while (pos < data.size && data[pos] != 0.toByte()) pos++
            pos++
        }
        if (pos > data.size) return null
        val raw = data.copyOfRange(pos, data.size)
        val text = if (compressed) inflate(raw) ?: return null else raw
        return keyword to String(text, Charsets.UTF_8)
    }

    private fun inflate(data: ByteArray): ByteArray? = runCatching {
        val inflater = Inflater()
        try {
            inflater.setInput(data)
            val out = ByteArrayOutputStream()
            val buf = ByteArray(8192)
            while (!inflater.finished()) {
                val n = inflater.inflate(buf)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buf, 0, n)
            }
            out.toByteArray()
        } finally {
            inflater.end()
        }
    }.getOrNull()
}

/**
 * Character cards embedded in WebP files. The RIFF container is read as [WebpChunk]s; the card
 * JSON goes base64-encoded into an XMP chunk (attribute chara="..."), and the VP8X header gets its
 * XMP flag (a simple VP8/VP8L file is turned into the extended form, with the canvas size read from
 * its bitstream). Reading looks for a "chara" or "ccv3" value in the XMP and EXIF chunks.
 */
object WebpCardWriter {
    private const val XMP_FLAG = 0x04

    @JvmStatic
    fun readChunks(webp: ByteArray): List<WebpChunk> {
        require(FileFormatDetector.isWebp(webp)) { "Not a WebP file" }
        val buffer = ByteBuffer.wrap(webp).order(ByteOrder.LITTLE_ENDIAN)
        val end = minOf(webp.size, 8 + buffer.getInt(4).toLong().coerceAtLeast(4).toInt().coerceAtMost(webp.size))
        val chunks = ArrayList<WebpChunk>()
        var offset = 12
        while (offset + 8 <= end) {
            val size = buffer.getInt(offset + 4)
            require(size >= 0 && offset + 8 + size <= webp.size) { "Damaged WebP chunk at $offset" }
            chunks.add(WebpChunk(webp.copyOfRange(offset, offset + 4), webp.copyOfRange(offset + 8, offset + 8 + size)))
            // Chunks are padded to an even size.
            offset += 8 + size + (size and 1)
        }
        return chunks
    }

    @JvmStatic
    fun writeChunks(chunks: List<WebpChunk>): ByteArray {
        val body = ByteArrayOutputStream()
        body.write("WEBP".toByteArray(Charsets.US_ASCII))
        for (chunk in chunks) {
            body.write(chunk.fourCC)
            body.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(chunk.data.size).array())
            body.write(chunk.data)
            if (chunk.data.size % 2 == 1) body.write(0)
        }
        val out = ByteArrayOutputStream()
        out.write("RIFF".toByteArray(Charsets.US_ASCII))
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.size()).array())
        body.writeTo(out)
        return out.toByteArray()
    }

    private fun WebpChunk.name(): String = String(fourCC, Charsets.US_ASCII)

    /** The card JSON embedded in the WebP, or null. */
    @JvmStatic
    fun readCard(webp: ByteArray): String? {
        for (chunk in readChunks(webp)) {
            if (chunk.name() != "XMP " && chunk.name() != "EXIF") continue
            val text = String(chunk.data, Charsets.ISO_8859_1)
            for (key in listOf("ccv3", "chara")) {
                val match = Regex("""$key\s*[=:]\s*["']?([A-Za-z0-9+/=\s]{8,}|\{)""").find(text) ?: continue
                if (match.groupValues[1] == "{") {
                    // Plain JSON after the key: take the balanced object.
                    val start = match.range.last
                    val json = balancedObject(String(chunk.data, Charsets.UTF_8), String(chunk.data, 0, start, Charsets.UTF_8).length)
                    if (json != null) return json
                } else {
                    CardFieldExtractor.decodeChunk(match.groupValues[1].filterNot { it.isWhitespace() })?.let { return it }
                }
            }
        }
        return null
    }

    /** The WebP with cardJson in its XMP chunk (an earlier XMP chunk is replaced). */
    @JvmStatic
    fun embedCard(cardJson: String, webp: ByteArray): ByteArray {
        val chunks = readChunks(webp).toMutableList()
        val xmp = ("<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>" +
            "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">" +
            "<rdf:Description rdf:about=\"\" xmlns:st=\"https://ralbelix.app/ns/card/1.0/\" st:chara=\"" +
            CardFieldExtractor.encodeChunk(cardJson) +
            "\"/></rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>").toByteArray(Charsets.UTF_8)
        chunks.removeAll { it.name() == "XMP " }
        var vp8x = chunks.indexOfFirst { it.name() == "VP8X" }
        if (vp8x < 0) {
            val (width, height) = canvasSize(chunks) ?: throw IllegalArgumentException("WebP without an image")
            val header = ByteArray(10)
            putUInt24(header, 4, width - 1)
            putUInt24(header, 7, height - 1)
            chunks.add(0, WebpChunk("VP8X".toByteArray(Charsets.US_ASCII), header))
            vp8x = 0
        }
        val header = chunks[vp8x].data.copyOf()
        header[0] = (header[0].toInt() or XMP_FLAG).toByte()
        chunks[vp8x] = WebpChunk(chunks[vp8x].fourCC, header)
        // XMP is the last chunk of the extended layout.
        chunks.add(WebpChunk("XMP ".toByteArray(Charsets.US_ASCII), xmp))
        return writeChunks(chunks)
    }

    // The canvas size of a simple WebP, from its VP8 (lossy) or VP8L (lossless) bitstream.
    private fun canvasSize(chunks: List<WebpChunk>): Pair<Int, Int>? {
        for (chunk in chunks) {
            val d = chunk.data
            when (chunk.name()) {
                "VP8 " -> if (d.size >= 10) {
                    val w = ((d[6].toInt() and 0xff) or ((d[7].toInt() and 0xff) shl 8)) and 0x3fff
                    val h = ((d[8].toInt() and 0xff) or ((d[9].toInt() and 0xff) shl 8)) and 0x3fff
                    return w to h
                }
                "VP8L" -> if (d.size >= 5 && d[0] == 0x2f.toByte()) {
                    val bits = (d[1].toInt() and 0xff) or ((d[2].toInt() and 0xff) shl 8) or
                        ((d[3].toInt() and 0xff) shl 16) or ((d[4].toInt() and 0xff) shl 24)
                    return ((bits and 0x3fff) + 1) to (((bits shr 14) and 0x3fff) + 1)
                }
            }
        }
        return null
    }

    private fun putUInt24(target: ByteArray, at: Int, value: Int) {
        target[at] = (value and 0xff).toByte()
        target[at + 1] = ((value shr 8) and 0xff).toByte()
        target[at + 2] = ((value shr 16) and 0xff).toByte()
    }

    private fun balancedObject(text: String, from: Int): String? {
        val start = text.indexOf('{', from.coerceAtMost(text.length))
        if (start < 0) return null
        var depth = 0
        var inString = false
        var escaped = false
        for (i in start until text.length) {
            val c = text[i]
            if (inString) {
                if (escaped) escaped = false else if (c == '\\') escaped = true else if (c == '"') inString = false
            } else if (c == '"') inString = true
            else if (c == '{') depth++
            else if (c == '}') {
                depth--
                if (depth == 0) return text.substring(start, i + 1)
            }
        }
        return null
    }
}
