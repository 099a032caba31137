/*
 * Builds card files in memory for the character tests: v2 and v1 JSON by string concatenation, a
 * PNG written chunk by chunk as length, type, data and CRC, and a RIFF WebP whose XMP chunk
 * carries the card. The JSON builders feed png and webp, and write stores either bytes or UTF-8
 * text under a directory, so a test can hand the file to a picker or the bytes to the parser.
 */
package app.ralbelix.characters;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Card files the tests pick or open: JSON v2/v1, a PNG with a tEXt "chara" chunk, a WebP with the card in XMP, and files with no card. */
final class CardFiles {
    private CardFiles() {}

    /**
     * Arguments are pasted in unescaped; tags is a raw list body such as "food","Town", and an
     * empty string gives []. With book, a character_book named after the card plus " lore" holds
     * one entry keyed tower.
     */
    static String v2(String name, String description, String tags, boolean book) {
        return "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"" + name + "\",\"description\":\""
                + description + "\",\"personality\":\"curious\",\"scenario\":\"a library\",\"first_mes\":\"Hello\","
                + "\"mes_example\":\"\",\"alternate_greetings\":[\"Hi again\"],\"tags\":[" + tags + "],\"extensions\":{}"
                + (book ? ",\"character_book\":{\"name\":\"" + name + " lore\",\"entries\":[{\"keys\":[\"tower\"],"
                        + "\"content\":\"The tower is old.\",\"enabled\":true,\"insertion_order\":0,\"id\":0}]}" : "")
                + "}}";
    }

    static String v1(String name) {
        return "{\"name\":\"" + name + "\",\"description\":\"A v1 card.\",\"personality\":\"calm\",\"first_mes\":\"Hi\"}";
    }

    /** A 1x1 PNG; with cardJson, a tEXt "chara" chunk holding it in base64. */
    static byte[] png(String cardJson) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The eight-byte signature every PNG starts with.
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR: width and height 1, bit depth 8, colour type 2; the last three bytes stay zero
        // from allocate.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 2).array());
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[] {0, (byte) 0xff, 0, 0});
        deflater.finish();
        byte[] buffer = new byte[64];
        int length = deflater.deflate(buffer);
        // Only the bytes deflate actually wrote are kept for IDAT.
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
        if (cardJson != null) {
            // tEXt data is keyword, NUL, then Latin-1 text; base64 output is ASCII, so ISO_8859_1
            // writes one byte per character.
            byte[] text = ("chara\0" + Base64.getEncoder().encodeToString(cardJson.getBytes(StandardCharsets.UTF_8)))
                    .getBytes(StandardCharsets.ISO_8859_1);
            chunk(out, "tEXt", text);
        }
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** A lossless 1x1 WebP (VP8X + VP8L) with an XMP chunk carrying chara="base64 card". */
    static byte[] webp(String cardJson) {
        return webpWithXmp("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description chara=\"" + Base64.getEncoder().encodeToString(cardJson.getBytes(StandardCharsets.UTF_8))
                + "\"/></rdf:RDF></x:xmpmeta>");
    }

    /** The same lossless 1x1 WebP with the given XMP text. */
    static byte[] webpWithXmp(String xmp) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes("WEBP".getBytes(StandardCharsets.US_ASCII));
        webpChunk(body, "VP8X", new byte[] {4, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        webpChunk(body, "VP8L", new byte[] {0x2f, 0, 0, 0, 0x10, 0x07, 0x11, 0x11, 0x08, (byte) 0x88, (byte) 0xfe, 0x07, 0});
        // The XMP is written as UTF-8, so multibyte characters take more bytes than characters.
        webpChunk(body, "XMP ", xmp.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        // The RIFF size is little-endian and counts the body from WEBP onward, pad bytes included.
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.size()).array());
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    static File write(File dir, String name, byte[] bytes) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    static File write(File dir, String name, String text) throws Exception {
        return write(dir, name, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        // The length is big-endian, ByteBuffer's default, and counts only the data.
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        // The CRC covers type and data, not the length.
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void webpChunk(ByteArrayOutputStream out, String type, byte[] data) {
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length).array());
        out.writeBytes(data);
        // RIFF chunks are padded to even length and the pad is not counted: 101 bytes of XMP get
        // size 101 and then one zero byte.
        if (data.length % 2 == 1) out.write(0);
    }
}
