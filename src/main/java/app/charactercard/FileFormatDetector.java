/*
 * Guesses a card file's format, first from the file name's extension and then by inspecting
 * content, returning a lowercase format string or null when nothing matches.
 */
package app.charactercard;

import collections.ExtensionUiState;
import text.Charsets;
import text.IntParser;
import text.StringUtils;
import java.util.Locale;

public final class FileFormatDetector {
    public static String detectFormat(String fileName, byte[] bytes) {
        // With no dot the extension is empty and detection moves on to the content; "Card.PNG"
        // gives "png" without reading the bytes.
        String extension = StringUtils.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        if (ExtensionUiState.listOf(new String[]{"json", "png", "webp", "charx", "byaf"}).contains(extension)) {
            return extension;
        }
        // Strip a leading byte order mark before looking for a JSON object
        String text = StringUtils.trim(StringUtils.removePrefix(new String(bytes, Charsets.UTF_8), "\ufeff")).toString();
        // JSON is tested before the binary signatures, so content whose trimmed text starts with {
        // wins, and a file named with a zip extension is recognised only by content.
        if (IntParser.startsWith(text, false, "{")) {
            return "json";
        }
        if (isPng(bytes)) {
            return "png";
        }
        if (isWebp(bytes)) {
            return "webp";
        }
        if (isZip(bytes)) {
            return "zip";
        }
        return null;
    }

    public static boolean isPng(byte[] bytes) {
        // Each signature check tests the array length first, so short input returns false instead
        // of throwing.
        return bytes.length >= 8 && bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71 && bytes[4] == 13 && bytes[5] == 10 && bytes[6] == 26 && bytes[7] == 10;
    }

    public static boolean isWebp(byte[] bytes) {
        return bytes.length >= 12 && new String(bytes, 0, 4, Charsets.ASCII).equals("RIFF") && new String(bytes, 8, 4, Charsets.ASCII).equals("WEBP");
    }

    public static boolean isZip(byte[] bytes) {
        return bytes.length >= 4 && bytes[0] == 80 && bytes[1] == 75 && bytes[2] == 3 && bytes[3] == 4;
    }
}
